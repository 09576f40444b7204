/*
 * Holds the list of ten tie knots as four parallel static arrays, filled once when the class
 * loads, so index i in every array describes the same knot.
 */
package com.rd.bowtie.data;

import com.rd.bowtie.R;

public class DataManager {
	public static int[] icon ;
	public static int[] titleId ;
	public static String[] title ;
	public static String[] introduction ;
	
	static {
		icon = new int[]{R.drawable.simpleknot,R.drawable.doubleknot,R.drawable.small,R.drawable.halfwindsor,R.drawable.windsor,R.drawable.andrew,R.drawable.pratt,R.drawable.neoclassical,R.drawable.cross,R.drawable.atlantic};
		// Each entry equals its own index, 0 to 9, so it matches the row order used in
		// DetailManager.
		titleId = new int[]{0,1,2,3,4,5,6,7,8,9};
		title = new String[]{"简式结","双环结","小结","半温莎结","温莎结","圣安德鲁结","普拉特结","新古典主义结","交叉结","大西洋结"};
		introduction = new String[]{"适用于质料较厚的领带,最适合打在标准式及扣式领口之衬衫.","适用于质地细致的领带,适合年轻的上班族选用.","适合于厚的领带和紧扣的衣领.","适合于较细的领带以及搭配小尖领与标准领的衬衫.","最正统的领系法，打出的结成正三角形，饱满有力，适合搭配宽领衬衫，用于出席正式场合.","适用于柔软轻薄丝质材料,中宽领带.","适用于标准领或宽角领,丝质中宽和条纹宽领带.","适用于丝质中宽和条纹宽领带","适合于单色素雅质料且较薄领带,喜欢展现流行感的男士.","适用于直点领"};
	}
}
