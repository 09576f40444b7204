/*
 * Lists knots from the parallel arrays in DataManager and opens ShowTieDetail for the tapped row,
 * passing that row's id as an int extra. onCreate looks up mainList before calling Bind, because
 * Bind uses it. The options menu and the back key both go through shared AlertManager or ad-wall
 * calls.
 */
package com.rd.bowtie;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import cn.aduu.adsdk.AdWallManager;

import com.rd.bowtie.alert.AlertManager;
import com.rd.bowtie.alert.ExitApplication;
import com.rd.bowtie.data.DataManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.youmi.android.appoffers.YoumiOffersManager;

public class BowtieActivity extends Activity {
	
    ListView mainList = null;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because the platform
        // rejects it afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main);
        ExitApplication.getInstance().addActivity(this);
        YoumiOffersManager.init(this, "YOUR_APP_ID", "YOUR_APP_SECRET");

		mainList = (ListView) findViewById(R.id.mainList);   		
		Bind();
    }
    
    private void Bind(){
    	// The key array and the view-id array pair up by position, so each map key lands in the
    	// view at the same index. ItemId goes into a TextView that the click handler reads back.
    	SimpleAdapter adapter = new SimpleAdapter(this,
				loadKnotList(), R.layout.list_item, new String[] {
						"ItemIcon", "ItemTitle", "ItemIntroduction","ItemId" }, new int[] {
						R.id.Item_Icon, R.id.Item_Title, R.id.Item_Introduction,R.id.Item_Id });

		mainList.setAdapter(adapter);
		mainList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The id is read back from the row's text, not taken from its position. parseInt
				// throws if that text is not an integer, and ShowTieDetail uses the value as an
				// array index.
				TextView itemId = (TextView) view.findViewById(R.id.Item_Id);
				Intent intent = new Intent(BowtieActivity.this,
						ShowTieDetail.class).putExtra("id", Integer.parseInt( itemId.getText().toString()));

				startActivity(intent);
			}

		});
    }
    
	private static List<HashMap<String, Object>> loadKnotList() {
		List<HashMap<String, Object>> dataList = new ArrayList<HashMap<String, Object>>();

		// The loop bound is title.length, so titleId, icon and introduction must each be at least
		// that long or the loop throws. Empty arrays give an empty list.
		for (int i = 0; i < DataManager.title.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("ItemId", DataManager.titleId[i]);
			map.put("ItemIcon", DataManager.icon[i]);
			map.put("ItemTitle", DataManager.title[i]);
			map.put("ItemIntroduction", DataManager.introduction[i]);
			dataList.add(map);
		}
		return dataList;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.option, menu);

		return super.onCreateOptionsMenu(menu);
	}
	
	public boolean onOptionsItemSelected(MenuItem item) {
		// Items are told apart by their menu order, compared against integer resources, not by
		// their ids.
		int order = item.getOrder();						
		
		if (order==this.getResources().getInteger(R.integer.optionMoreIndex)) {
			AdWallManager.showAdWall(this);
		}else if(order==this.getResources().getInteger(R.integer.optionAboutIndex)) {
			//显示关于页面
			Intent intent = new Intent(this,ShowAbout.class);
			startActivity(intent);
		}else if(order==this.getResources().getInteger(R.integer.optionExitIndex)){
			AlertManager.showExitHit(this);
		}
		
		return super.onContextItemSelected(item);
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		// Back opens the exit prompt and skips the superclass call, so the default back handling
		// that would close the activity never starts here.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			AlertManager.showExitHit(this);
			flag= false;
		}else{
			flag= super.onKeyDown(keyCode, event);
		}
		return flag;   
            
    }
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			
		}
		else
		{
		}		
		// Both orientation branches are empty, so the superclass call is the only effect.
		super.onConfigurationChanged(newConfig);
	}
}
