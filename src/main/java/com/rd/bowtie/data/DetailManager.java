/*
 * Gives the step-by-step pictures and instruction strings for each knot as two jagged arrays with
 * ten rows each, in the same knot order as DataManager. Row i of detail_icon and row i of
 * detail_info are meant to be read together, so the picture at column j goes with the text at
 * column j.
 */
package com.rd.bowtie.data;

import com.rd.bowtie.R;

public class DetailManager {
	/**
	 * Row lengths vary by knot from four to nine steps; rows 3 and 8 reuse the first simpleknot
	 * picture as their opening step.
	 */
	public static int[][] detail_icon = new int[][]{
		{R.drawable.simpleknot1,R.drawable.simpleknot2,R.drawable.simpleknot3,R.drawable.simpleknot4,R.drawable.simpleknot5},
		{R.drawable.doubleknot1,R.drawable.doubleknot2,R.drawable.doubleknot3,R.drawable.doubleknot4,R.drawable.doubleknot5},
		{R.drawable.small1,R.drawable.small2,R.drawable.small3,R.drawable.small4},
		{R.drawable.simpleknot1,R.drawable.halfwindsor2,R.drawable.halfwindsor3,R.drawable.halfwindsor4,R.drawable.halfwindsor5,R.drawable.halfwindsor6,R.drawable.halfwindsor7},
		{R.drawable.windsor1,R.drawable.windsor2,R.drawable.windsor3,R.drawable.windsor4,R.drawable.windsor5,R.drawable.windsor6,R.drawable.windsor7,R.drawable.windsor8,R.drawable.windsor9},
		{R.drawable.andrew1,R.drawable.andrew2,R.drawable.andrew3,R.drawable.andrew4,R.drawable.andrew5,R.drawable.andrew6,R.drawable.andrew7,R.drawable.andrew8},
		{R.drawable.pratt1,R.drawable.pratt2,R.drawable.pratt3,R.drawable.pratt4,R.drawable.pratt5,R.drawable.pratt6},
		{R.drawable.neoclassical1,R.drawable.neoclassical2,R.drawable.neoclassical3,R.drawable.neoclassical4,R.drawable.neoclassical5,R.drawable.neoclassical6},
		{R.drawable.simpleknot1,R.drawable.cross1,R.drawable.cross2,R.drawable.cross3,R.drawable.cross4,R.drawable.cross5,R.drawable.cross6,R.drawable.cross7,R.drawable.cross8},
		{R.drawable.atlantic1,R.drawable.atlantic2,R.drawable.atlantic3,R.drawable.atlantic4,R.drawable.atlantic5,R.drawable.atlantic6},
	};
	/**
	 * Each row has the same length as the matching detail_icon row (row 2, for example, has four
	 * pictures and four strings), so adding a step means adding to both rows at the same position.
	 * Nine of the ten rows end with step3, step4, step5.
	 */
	public static int[][] detail_info = new int[][]{
		{R.string.step1,R.string.step2,R.string.step3,R.string.step4,R.string.step5},
		{R.string.step1,R.string.step6,R.string.step3,R.string.step4,R.string.step5},
		{R.string.step8,R.string.step3,R.string.step4,R.string.step5},
		{R.string.step1,R.string.step9,R.string.step10,R.string.step11,R.string.step3,R.string.step4,R.string.step5},
		{R.string.step12,R.string.step13,R.string.step14,R.string.step9,R.string.step10,R.string.step15,R.string.step3,R.string.step4,R.string.step5},
		{R.string.step16,R.string.step14,R.string.step9,R.string.step17,R.string.step15,R.string.step3,R.string.step4,R.string.step5},
		{R.string.step18,R.string.step19,R.string.step15,R.string.step3,R.string.step4,R.string.step5},
		{R.string.step20,R.string.step19,R.string.step11,R.string.step3,R.string.step4,R.string.step5},
		{R.string.step1,R.string.step9,R.string.step17,R.string.step15,R.string.step14,R.string.step7,R.string.step3,R.string.step4,R.string.step5},
		{R.string.step22,R.string.step23,R.string.step24,R.string.step25,R.string.step26,R.string.step5},
	};
}
