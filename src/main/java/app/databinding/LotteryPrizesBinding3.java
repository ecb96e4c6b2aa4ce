/*
 * Binds a grid of 200 prize-winner cells, set out as 20 rows of ten, to a fragment, a prize and a
 * Resources object. The constructor reads 220 view slots: 20 row layouts, then 200 included cell
 * bindings. It links each cell to this binding as its parent. Each setter records its input as one
 * bit in dirtyFlags and requests a rebind. executeBindings() then takes and clears those bits,
 * pushes the changed inputs to every cell, shows or hides each row from the fragment's showWinners
 * argument and the prize quantity, and runs each cell's own pending bindings. invalidateAll() and
 * hasPendingBindings() reach the same 200 cells.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.github.fennoza.android.view.BindingAdapters;
import com.jaldedex.client.fragment.home.LotteryPrizesFragment;
import com.jaldedex.client.fragment.home.LotteryPrizesFragmentArgs;
import com.jaldedex.common.retrofit.model.LotteryPrize;

/**
 * Each of the 200 cell fields holds the binding read from slot 20 plus its number. For example,
 * prizeItemBinding57 comes from slot 77, sits inside winnerRow5 and gets index 57 on a full
 * rebind. The 20 row fields hold slots 0 to 19, with rootLayout as row 0. The fields are declared
 * in a mixed order. That order is followed by the constructor and by the fragment, index, prize
 * and resources pushes in executeBindings(). setLifecycleOwner(), executeBindingsOn,
 * hasPendingBindings() and invalidateAll() go through the cells in number order instead.
 */
public final class LotteryPrizesBinding3 extends LotteryPrizeBinding {

	/**
	 * Holds 20 include entries, one per row, filled by the static block before any instance
	 * exists. Its size of 220 must match the slot count passed to mapBindings in the public
	 * constructor. Each entry names a parent slot r from 0 to 19 and the ten slots 20 + 10r to 29
	 * + 10r that its included cells take.
	 */
	public static final IncludedLayouts INCLUDES = new IncludedLayouts(220);

	/**
	 * Cell 0, read from slot 20, and the first child of rootLayout. The constructor lets it be
	 * null, but setLifecycleOwner(), executeBindings(), hasPendingBindings() and invalidateAll()
	 * call it without a check. Those methods need every cell to be present.
	 */
	public final LotteryPrizesBindingBase prizeItemBinding0;

	/**
	 * Slot 0. It carries row 0's visibility flag in executeBindings().
	 */
	public final LinearLayout rootLayout;

	/**
	 * Cell 9, read from slot 29, is the last of rootLayout's ten cells. It is declared between
	 * rootLayout and cell 1, and the constructor and the push blocks follow that order.
	 */
	public final LotteryPrizesBindingBase prizeItemBinding9;

	public final LotteryPrizesBindingBase prizeItemBinding1;

	public final LotteryPrizesBindingBase prizeItemBinding2;

	public final LotteryPrizesBindingBase prizeItemBinding3;

	public final LotteryPrizesBindingBase prizeItemBinding4;

	public final LotteryPrizesBindingBase prizeItemBinding5;

	public final LotteryPrizesBindingBase prizeItemBinding6;

	public final LotteryPrizesBindingBase prizeItemBinding7;

	public final LotteryPrizesBindingBase prizeItemBinding8;

	/**
	 * Row 1, read from slot 1, is the parent of slots 30 to 39, which are cells 10 to 19. With
	 * winners shown, it appears once the quantity reaches 11, because the test is quantity > 10.
	 */
	public final LinearLayout winnerRow1;

	/**
	 * Row 10, read from slot 10, is the parent of slots 120 to 129, which are cells 100 to 109.
	 * With winners shown, it needs a quantity of at least 101.
	 */
	public final LinearLayout winnerRow10;

	/**
	 * Cell 100, read from slot 120. This group holds cells 100 to 109 and also cells 10 and 19,
	 * which belong to winnerRow1 even though they are declared here.
	 */
	public final LotteryPrizesBindingBase prizeItemBinding100;

	/**
	 * Cell 109, read from slot 129, is declared before cells 101 to 108. Its slot and index do not
	 * depend on that position, so a full rebind still gives it index 109.
	 */
	public final LotteryPrizesBindingBase prizeItemBinding109;

	public final LotteryPrizesBindingBase prizeItemBinding102;

	public final LotteryPrizesBindingBase prizeItemBinding101;

	public final LotteryPrizesBindingBase prizeItemBinding103;

	public final LotteryPrizesBindingBase prizeItemBinding104;

	public final LotteryPrizesBindingBase prizeItemBinding105;

	public final LotteryPrizesBindingBase prizeItemBinding106;

	public final LotteryPrizesBindingBase prizeItemBinding107;

	public final LotteryPrizesBindingBase prizeItemBinding108;

	/**
	 * Cell 10, read from slot 30, is the first child of winnerRow1 although it is declared among
	 * row 10's cells.
	 */
	public final LotteryPrizesBindingBase prizeItemBinding10;

	/**
	 * Cell 19, read from slot 39, is the last child of winnerRow1.
	 */
	public final LotteryPrizesBindingBase prizeItemBinding19;

	/**
	 * Row 11, read from slot 11, is the parent of slots 130 to 139, which are cells 110 to 119.
	 * With winners shown, it needs a quantity of 111 or more.
	 */
	public final LinearLayout winnerRow11;

	/**
	 * Cell 118, read from slot 138. This group runs 118, 119, then 110 to 117, and ends with cell
	 * 11 of winnerRow1.
	 */
	public final LotteryPrizesBindingBase prizeItemBinding118;

	public final LotteryPrizesBindingBase prizeItemBinding119;

	public final LotteryPrizesBindingBase prizeItemBinding110;

	public final LotteryPrizesBindingBase prizeItemBinding111;

	public final LotteryPrizesBindingBase prizeItemBinding112;

	public final LotteryPrizesBindingBase prizeItemBinding113;

	public final LotteryPrizesBindingBase prizeItemBinding114;

	public final LotteryPrizesBindingBase prizeItemBinding115;

	public final LotteryPrizesBindingBase prizeItemBinding116;

	public final LotteryPrizesBindingBase prizeItemBinding117;

	/**
	 * Cell 11, read from slot 31, is the second child of winnerRow1.
	 */
	public final LotteryPrizesBindingBase prizeItemBinding11;

	/**
	 * Row 12, read from slot 12, is the parent of slots 140 to 149, which are cells 120 to 129.
	 * With winners shown, it needs a quantity of at least 121.
	 */
	public final LinearLayout winnerRow12;

	/**
	 * Cell 127, read from slot 147, comes first in its group. Cell 128 is declared last, after
	 * cell 126.
	 */
	public final LotteryPrizesBindingBase prizeItemBinding127;

	public final LotteryPrizesBindingBase prizeItemBinding129;

	public final LotteryPrizesBindingBase prizeItemBinding120;

	public final LotteryPrizesBindingBase prizeItemBinding121;

	public final LotteryPrizesBindingBase prizeItemBinding122;

	public final LotteryPrizesBindingBase prizeItemBinding123;

	public final LotteryPrizesBindingBase prizeItemBinding124;

	public final LotteryPrizesBindingBase prizeItemBinding125;

	public final LotteryPrizesBindingBase prizeItemBinding126;

	public final LotteryPrizesBindingBase prizeItemBinding128;

	/**
	 * Cell 12, read from slot 32, is the third child of winnerRow1.
	 */
	public final LotteryPrizesBindingBase prizeItemBinding12;

	/**
	 * Row 13, read from slot 13, is the parent of slots 150 to 159, which are cells 130 to 139.
	 * With winners shown, it needs a quantity of 131 or more.
	 */
	public final LinearLayout winnerRow13;

	public final LotteryPrizesBindingBase prizeItemBinding138;

	public final LotteryPrizesBindingBase prizeItemBinding139;

	public final LotteryPrizesBindingBase prizeItemBinding130;

	public final LotteryPrizesBindingBase prizeItemBinding131;

	public final LotteryPrizesBindingBase prizeItemBinding132;

	public final LotteryPrizesBindingBase prizeItemBinding133;

	public final LotteryPrizesBindingBase prizeItemBinding134;

	public final LotteryPrizesBindingBase prizeItemBinding135;

	public final LotteryPrizesBindingBase prizeItemBinding136;

	public final LotteryPrizesBindingBase prizeItemBinding137;

	/**
	 * Cell 13, read from slot 33, is a child of winnerRow1.
	 */
	public final LotteryPrizesBindingBase prizeItemBinding13;

	/**
	 * Row 14, read from slot 14, is the parent of slots 160 to 169, which are cells 140 to 149.
	 * With winners shown, it needs a quantity of at least 141.
	 */
	public final LinearLayout winnerRow14;

	public final LotteryPrizesBindingBase prizeItemBinding148;

	public final LotteryPrizesBindingBase prizeItemBinding149;

	public final LotteryPrizesBindingBase prizeItemBinding140;

	public final LotteryPrizesBindingBase prizeItemBinding141;

	public final LotteryPrizesBindingBase prizeItemBinding142;

	public final LotteryPrizesBindingBase prizeItemBinding143;

	public final LotteryPrizesBindingBase prizeItemBinding144;

	public final LotteryPrizesBindingBase prizeItemBinding145;

	public final LotteryPrizesBindingBase prizeItemBinding146;

	public final LotteryPrizesBindingBase prizeItemBinding147;

	/**
	 * Cell 14, read from slot 34, is a child of winnerRow1.
	 */
	public final LotteryPrizesBindingBase prizeItemBinding14;

	/**
	 * Row 15, read from slot 15, is the parent of slots 170 to 179, which are cells 150 to 159.
	 * With winners shown, it needs a quantity of 151 or more.
	 */
	public final LinearLayout winnerRow15;

	public final LotteryPrizesBindingBase prizeItemBinding158;

	public final LotteryPrizesBindingBase prizeItemBinding159;

	public final LotteryPrizesBindingBase prizeItemBinding150;

	public final LotteryPrizesBindingBase prizeItemBinding151;

	/**
	 * Cell 153, read from slot 173, is declared before cell 152. The order of declaration does not
	 * change the slot or index either cell gets.
	 */
	public final LotteryPrizesBindingBase prizeItemBinding153;

	public final LotteryPrizesBindingBase prizeItemBinding152;

	public final LotteryPrizesBindingBase prizeItemBinding154;

	public final LotteryPrizesBindingBase prizeItemBinding155;

	public final LotteryPrizesBindingBase prizeItemBinding156;

	public final LotteryPrizesBindingBase prizeItemBinding157;

	/**
	 * Cell 15, read from slot 35, is a child of winnerRow1.
	 */
	public final LotteryPrizesBindingBase prizeItemBinding15;

	/**
	 * Row 16, read from slot 16, is the parent of slots 180 to 189, which are cells 160 to 169.
	 * With winners shown, it needs a quantity of at least 161.
	 */
	public final LinearLayout winnerRow16;

	public final LotteryPrizesBindingBase prizeItemBinding168;

	public final LotteryPrizesBindingBase prizeItemBinding169;

	public final LotteryPrizesBindingBase prizeItemBinding160;

	public final LotteryPrizesBindingBase prizeItemBinding161;

	public final LotteryPrizesBindingBase prizeItemBinding162;

	public final LotteryPrizesBindingBase prizeItemBinding163;

	public final LotteryPrizesBindingBase prizeItemBinding164;

	public final LotteryPrizesBindingBase prizeItemBinding165;

	public final LotteryPrizesBindingBase prizeItemBinding166;

	public final LotteryPrizesBindingBase prizeItemBinding167;

	/**
	 * Cell 16, read from slot 36, is a child of winnerRow1.
	 */
	public final LotteryPrizesBindingBase prizeItemBinding16;

	/**
	 * Row 17, read from slot 17, is the parent of slots 190 to 199, which are cells 170 to 179.
	 * With winners shown, it needs a quantity of 171 or more.
	 */
	public final LinearLayout winnerRow17;

	/**
	 * Cell 179, read from slot 199, is declared before cell 178. Both keep their own numbers as
	 * index.
	 */
	public final LotteryPrizesBindingBase prizeItemBinding179;

	public final LotteryPrizesBindingBase prizeItemBinding178;

	public final LotteryPrizesBindingBase prizeItemBinding170;

	public final LotteryPrizesBindingBase prizeItemBinding171;

	public final LotteryPrizesBindingBase prizeItemBinding172;

	public final LotteryPrizesBindingBase prizeItemBinding173;

	public final LotteryPrizesBindingBase prizeItemBinding174;

	public final LotteryPrizesBindingBase prizeItemBinding175;

	public final LotteryPrizesBindingBase prizeItemBinding176;

	public final LotteryPrizesBindingBase prizeItemBinding177;

	/**
	 * Cell 17, read from slot 37, is a child of winnerRow1.
	 */
	public final LotteryPrizesBindingBase prizeItemBinding17;

	/**
	 * Row 18, read from slot 18, is the parent of slots 200 to 209, which are cells 180 to 189.
	 * With winners shown, it needs a quantity of at least 181.
	 */
	public final LinearLayout winnerRow18;

	public final LotteryPrizesBindingBase prizeItemBinding188;

	public final LotteryPrizesBindingBase prizeItemBinding189;

	public final LotteryPrizesBindingBase prizeItemBinding180;

	public final LotteryPrizesBindingBase prizeItemBinding181;

	public final LotteryPrizesBindingBase prizeItemBinding182;

	public final LotteryPrizesBindingBase prizeItemBinding183;

	public final LotteryPrizesBindingBase prizeItemBinding184;

	public final LotteryPrizesBindingBase prizeItemBinding185;

	public final LotteryPrizesBindingBase prizeItemBinding186;

	public final LotteryPrizesBindingBase prizeItemBinding187;

	/**
	 * Cell 18, read from slot 38, is the ninth child of winnerRow1. The tenth is cell 19.
	 */
	public final LotteryPrizesBindingBase prizeItemBinding18;

	/**
	 * Row 19, read from slot 19, is the parent of slots 210 to 219, which are cells 190 to 199.
	 * Slot 219 is the last of the 220. With winners shown, this row needs a quantity of 191 or
	 * more, and that quantity shows all 20 rows.
	 */
	public final LinearLayout winnerRow19;

	public final LotteryPrizesBindingBase prizeItemBinding198;

	public final LotteryPrizesBindingBase prizeItemBinding199;

	public final LotteryPrizesBindingBase prizeItemBinding190;

	public final LotteryPrizesBindingBase prizeItemBinding191;

	public final LotteryPrizesBindingBase prizeItemBinding192;

	public final LotteryPrizesBindingBase prizeItemBinding193;

	public final LotteryPrizesBindingBase prizeItemBinding194;

	public final LotteryPrizesBindingBase prizeItemBinding195;

	public final LotteryPrizesBindingBase prizeItemBinding196;

	public final LotteryPrizesBindingBase prizeItemBinding197;

	/**
	 * Row 2, read from slot 2, is the parent of slots 40 to 49, which are cells 20 to 29. It needs
	 * a quantity of at least 21. From this group on, each row group holds only its own ten cells.
	 */
	public final LinearLayout winnerRow2;

	public final LotteryPrizesBindingBase prizeItemBinding20;

	public final LotteryPrizesBindingBase prizeItemBinding29;

	public final LotteryPrizesBindingBase prizeItemBinding21;

	public final LotteryPrizesBindingBase prizeItemBinding22;

	public final LotteryPrizesBindingBase prizeItemBinding23;

	public final LotteryPrizesBindingBase prizeItemBinding24;

	/**
	 * Cell 26, read from slot 46, is declared before cell 25. Its index is still 26.
	 */
	public final LotteryPrizesBindingBase prizeItemBinding26;

	public final LotteryPrizesBindingBase prizeItemBinding25;

	public final LotteryPrizesBindingBase prizeItemBinding27;

	public final LotteryPrizesBindingBase prizeItemBinding28;

	/**
	 * Row 3, read from slot 3, is the parent of slots 50 to 59, which are cells 30 to 39. With
	 * winners shown, it needs a quantity of 31 or more.
	 */
	public final LinearLayout winnerRow3;

	public final LotteryPrizesBindingBase prizeItemBinding30;

	public final LotteryPrizesBindingBase prizeItemBinding39;

	public final LotteryPrizesBindingBase prizeItemBinding31;

	public final LotteryPrizesBindingBase prizeItemBinding32;

	public final LotteryPrizesBindingBase prizeItemBinding33;

	public final LotteryPrizesBindingBase prizeItemBinding34;

	public final LotteryPrizesBindingBase prizeItemBinding35;

	public final LotteryPrizesBindingBase prizeItemBinding36;

	public final LotteryPrizesBindingBase prizeItemBinding37;

	public final LotteryPrizesBindingBase prizeItemBinding38;

	/**
	 * Row 4, read from slot 4, is the parent of slots 60 to 69, which are cells 40 to 49. With
	 * winners shown, it needs a quantity of at least 41.
	 */
	public final LinearLayout winnerRow4;

	public final LotteryPrizesBindingBase prizeItemBinding40;

	public final LotteryPrizesBindingBase prizeItemBinding49;

	public final LotteryPrizesBindingBase prizeItemBinding41;

	public final LotteryPrizesBindingBase prizeItemBinding42;

	public final LotteryPrizesBindingBase prizeItemBinding43;

	public final LotteryPrizesBindingBase prizeItemBinding44;

	public final LotteryPrizesBindingBase prizeItemBinding45;

	public final LotteryPrizesBindingBase prizeItemBinding46;

	public final LotteryPrizesBindingBase prizeItemBinding47;

	public final LotteryPrizesBindingBase prizeItemBinding48;

	/**
	 * Row 5, read from slot 5, is the parent of slots 70 to 79, which are cells 50 to 59. With
	 * winners shown, it needs a quantity of 51 or more.
	 */
	public final LinearLayout winnerRow5;

	/**
	 * Cell 51, read from slot 71, is declared before cell 50. Cell 59 follows it, and then cells
	 * 50 and 52 to 58.
	 */
	public final LotteryPrizesBindingBase prizeItemBinding51;

	public final LotteryPrizesBindingBase prizeItemBinding59;

	public final LotteryPrizesBindingBase prizeItemBinding50;

	public final LotteryPrizesBindingBase prizeItemBinding52;

	public final LotteryPrizesBindingBase prizeItemBinding53;

	public final LotteryPrizesBindingBase prizeItemBinding54;

	public final LotteryPrizesBindingBase prizeItemBinding55;

	public final LotteryPrizesBindingBase prizeItemBinding56;

	public final LotteryPrizesBindingBase prizeItemBinding57;

	public final LotteryPrizesBindingBase prizeItemBinding58;

	/**
	 * Row 6, read from slot 6, is the parent of slots 80 to 89, which are cells 60 to 69. With
	 * winners shown, it needs a quantity of at least 61.
	 */
	public final LinearLayout winnerRow6;

	public final LotteryPrizesBindingBase prizeItemBinding60;

	public final LotteryPrizesBindingBase prizeItemBinding69;

	public final LotteryPrizesBindingBase prizeItemBinding61;

	public final LotteryPrizesBindingBase prizeItemBinding62;

	public final LotteryPrizesBindingBase prizeItemBinding63;

	public final LotteryPrizesBindingBase prizeItemBinding64;

	public final LotteryPrizesBindingBase prizeItemBinding65;

	public final LotteryPrizesBindingBase prizeItemBinding66;

	public final LotteryPrizesBindingBase prizeItemBinding67;

	public final LotteryPrizesBindingBase prizeItemBinding68;

	/**
	 * Row 7, read from slot 7, is the parent of slots 90 to 99, which are cells 70 to 79. With
	 * winners shown, it needs a quantity of 71 or more.
	 */
	public final LinearLayout winnerRow7;

	public final LotteryPrizesBindingBase prizeItemBinding70;

	public final LotteryPrizesBindingBase prizeItemBinding79;

	public final LotteryPrizesBindingBase prizeItemBinding71;

	public final LotteryPrizesBindingBase prizeItemBinding72;

	public final LotteryPrizesBindingBase prizeItemBinding73;

	public final LotteryPrizesBindingBase prizeItemBinding74;

	public final LotteryPrizesBindingBase prizeItemBinding75;

	/**
	 * Cell 77, read from slot 97, is declared before cell 76. Each still gets its own number as
	 * index.
	 */
	public final LotteryPrizesBindingBase prizeItemBinding77;

	public final LotteryPrizesBindingBase prizeItemBinding76;

	public final LotteryPrizesBindingBase prizeItemBinding78;

	/**
	 * Row 8, read from slot 8, is the parent of slots 100 to 109, which are cells 80 to 89. With
	 * winners shown, it needs a quantity of at least 81.
	 */
	public final LinearLayout winnerRow8;

	public final LotteryPrizesBindingBase prizeItemBinding80;

	public final LotteryPrizesBindingBase prizeItemBinding89;

	public final LotteryPrizesBindingBase prizeItemBinding81;

	public final LotteryPrizesBindingBase prizeItemBinding82;

	public final LotteryPrizesBindingBase prizeItemBinding83;

	public final LotteryPrizesBindingBase prizeItemBinding84;

	public final LotteryPrizesBindingBase prizeItemBinding85;

	public final LotteryPrizesBindingBase prizeItemBinding86;

	public final LotteryPrizesBindingBase prizeItemBinding87;

	public final LotteryPrizesBindingBase prizeItemBinding88;

	/**
	 * Row 9, read from slot 9, is the parent of slots 110 to 119, which are cells 90 to 99. With
	 * winners shown, it needs a quantity of 91 or more.
	 */
	public final LinearLayout winnerRow9;

	public final LotteryPrizesBindingBase prizeItemBinding90;

	public final LotteryPrizesBindingBase prizeItemBinding99;

	public final LotteryPrizesBindingBase prizeItemBinding91;

	public final LotteryPrizesBindingBase prizeItemBinding92;

	public final LotteryPrizesBindingBase prizeItemBinding93;

	public final LotteryPrizesBindingBase prizeItemBinding94;

	public final LotteryPrizesBindingBase prizeItemBinding95;

	public final LotteryPrizesBindingBase prizeItemBinding96;

	public final LotteryPrizesBindingBase prizeItemBinding97;

	/**
	 * Cell 98, read from slot 118, is the last cell field declared. Cell 99, at slot 119, comes
	 * second in this group.
	 */
	public final LotteryPrizesBindingBase prizeItemBinding98;

	/**
	 * Bit 1 marks resources, bit 2 the fragment, bit 4 the prize and bit 8 a full rebind. The
	 * higher bits are set only on the local copy inside executeBindings() and are never stored here. The -1
	 * lasts only until the constructor's closing invalidateAll() replaces it with 8.
	 */
	public long dirtyFlags = -1;

	static {
		// Every row uses the same layout name ten times. The name array, the slot array and the id
		// array of each add() call are read by position, so entry j of each describes the same
		// included cell.
		String[] includes0 = {
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner"
		};
		// Entry 0 places ten included cells under slot 0, which is rootLayout, at slots 20 to 29.
		// The third array repeats one constant ten times, so every cell uses one layout. These
		// slots are the ones the constructor reads as cells 0 to 9.
		INCLUDES.add(0, new int[] { 20, 21, 22, 23, 24, 25, 26, 27, 28, 29 },
				new int[] {
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226
				}, includes0);
		String[] includes1 = {
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner"
		};
		// Entry 1 places cells under slot 1, which is winnerRow1, at slots 30 to 39. Across all
		// entries, entry r uses parent slot r and slots 20 + 10r to 29 + 10r.
		INCLUDES.add(1, new int[] { 30, 31, 32, 33, 34, 35, 36, 37, 38, 39 },
				new int[] {
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226
				}, includes1);
		String[] includes2 = {
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner"
		};
		// Entry 2 places slots 40 to 49 under winnerRow2. A row's slots appear both here and in
		// the indexes the constructor reads, so the two must change together.
		INCLUDES.add(2, new int[] { 40, 41, 42, 43, 44, 45, 46, 47, 48, 49 },
				new int[] {
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226
				}, includes2);
		String[] includes3 = {
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner"
		};
		INCLUDES.add(3, new int[] { 50, 51, 52, 53, 54, 55, 56, 57, 58, 59 },
				new int[] {
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226
				}, includes3);
		String[] includes4 = {
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner"
		};
		INCLUDES.add(4, new int[] { 60, 61, 62, 63, 64, 65, 66, 67, 68, 69 },
				new int[] {
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226
				}, includes4);
		String[] includes5 = {
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner"
		};
		INCLUDES.add(5, new int[] { 70, 71, 72, 73, 74, 75, 76, 77, 78, 79 },
				new int[] {
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226
				}, includes5);
		String[] includes6 = {
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner"
		};
		INCLUDES.add(6, new int[] { 80, 81, 82, 83, 84, 85, 86, 87, 88, 89 },
				new int[] {
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226
				}, includes6);
		String[] includes7 = {
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner"
		};
		INCLUDES.add(7, new int[] { 90, 91, 92, 93, 94, 95, 96, 97, 98, 99 },
				new int[] {
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226
				}, includes7);
		String[] includes8 = {
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner"
		};
		// Entry 8 places slots 100 to 109 under winnerRow8. Slot 100 holds cell 80, not cell 100,
		// because cell k lives at slot k + 20.
		INCLUDES.add(8, new int[] { 100, 101, 102, 103, 104, 105, 106, 107, 108, 109 },
				new int[] {
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226
				}, includes8);
		String[] includes9 = {
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner"
		};
		INCLUDES.add(9, new int[] { 110, 111, 112, 113, 114, 115, 116, 117, 118, 119 },
				new int[] {
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226
				}, includes9);
		String[] includes10 = {
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner"
		};
		// Entry 10 places slots 120 to 129 under winnerRow10. Those slots hold cells 100 to 109.
		INCLUDES.add(10, new int[] { 120, 121, 122, 123, 124, 125, 126, 127, 128, 129 },
				new int[] {
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226
				}, includes10);
		String[] includes11 = {
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner"
		};
		INCLUDES.add(11, new int[] { 130, 131, 132, 133, 134, 135, 136, 137, 138, 139 },
				new int[] {
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226
				}, includes11);
		String[] includes12 = {
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner"
		};
		INCLUDES.add(12, new int[] { 140, 141, 142, 143, 144, 145, 146, 147, 148, 149 },
				new int[] {
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226
				}, includes12);
		String[] includes13 = {
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner"
		};
		INCLUDES.add(13, new int[] { 150, 151, 152, 153, 154, 155, 156, 157, 158, 159 },
				new int[] {
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226
				}, includes13);
		String[] includes14 = {
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner"
		};
		INCLUDES.add(14, new int[] { 160, 161, 162, 163, 164, 165, 166, 167, 168, 169 },
				new int[] {
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226
				}, includes14);
		String[] includes15 = {
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner"
		};
		INCLUDES.add(15, new int[] { 170, 171, 172, 173, 174, 175, 176, 177, 178, 179 },
				new int[] {
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226
				}, includes15);
		String[] includes16 = {
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner"
		};
		INCLUDES.add(16, new int[] { 180, 181, 182, 183, 184, 185, 186, 187, 188, 189 },
				new int[] {
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226
				}, includes16);
		String[] includes17 = {
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner"
		};
		INCLUDES.add(17, new int[] { 190, 191, 192, 193, 194, 195, 196, 197, 198, 199 },
				new int[] {
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226
				}, includes17);
		String[] includes18 = {
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner"
		};
		INCLUDES.add(18, new int[] { 200, 201, 202, 203, 204, 205, 206, 207, 208, 209 },
				new int[] {
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226
				}, includes18);
		String[] includes19 = {
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner", "item_lottery_prize_winner",
				"item_lottery_prize_winner", "item_lottery_prize_winner"
		};
		// Entry 19 places slots 210 to 219 under winnerRow19 and uses the highest slot. Slot 219
		// is the last index of a 220-slot array, so one more row needs both the INCLUDES size and
		// the mapBindings count raised.
		INCLUDES.add(19, new int[] { 210, 211, 212, 213, 214, 215, 216, 217, 218, 219 },
				new int[] {
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226, 2131624226, 2131624226,
						2131624226
				}, includes19);
	}

	/**
	 * Maps the given root views into a 220-element array using INCLUDES, then passes it to the
	 * private constructor. The array is indexed by slot: rows at 0 to 19 and cells at 20 to 219.
	 */
	public LotteryPrizesBinding3(View[] contentView) {
	    // The count 220 sets the array length. It matches the INCLUDES size, and the constructor
	    // reads no slot above 219.
	    this(contentView, ViewDataBinding.mapBindings(contentView, 220, INCLUDES, null));
	}

	/**
	 * Reads each slot into its field, links each cell to this binding, tags the root views and
	 * ends with invalidateAll(). That last call leaves dirtyFlags at 8 and requests the first
	 * rebind.
	 */
	private LotteryPrizesBinding3(View[] contentView, Object[] bindings) {
	    // contentView[0] becomes the root. The 0 is the count of observed local fields, so this
	    // binding watches none of its own, and onFieldChange() has nothing to handle.
	    super(contentView[0], 0, null);
		// Each cell field k is read from slot k + 20, so cell 0 comes from slot 20.
		this.prizeItemBinding0 = (LotteryPrizesBindingBase) bindings[20];
		// A missing cell stays null here and is not linked.
		if (prizeItemBinding0 != null) {
			// Records this binding as the parent of cell 0.
			prizeItemBinding0.mContainingBinding = this;
		}
		// Row 0 is read from slot 0 without a null check. The setTag call below needs it to be
		// present, and the same holds for each of the 20 row layouts.
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the row view's tag once its slot has been read. Each of the 20 row layouts gets
		// the same step.
		rootLayout.setTag(null);
		// The slots are read in declaration order, not slot order, so slot 29 is read before slots
		// 21 to 28. Only the field each slot lands in matters.
		this.prizeItemBinding9 = (LotteryPrizesBindingBase) bindings[29];
		if (prizeItemBinding9 != null) {
			prizeItemBinding9.mContainingBinding = this;
		}
		this.prizeItemBinding1 = (LotteryPrizesBindingBase) bindings[21];
		if (prizeItemBinding1 != null) {
			prizeItemBinding1.mContainingBinding = this;
		}
		this.prizeItemBinding2 = (LotteryPrizesBindingBase) bindings[22];
		if (prizeItemBinding2 != null) {
			prizeItemBinding2.mContainingBinding = this;
		}
		this.prizeItemBinding3 = (LotteryPrizesBindingBase) bindings[23];
		if (prizeItemBinding3 != null) {
			prizeItemBinding3.mContainingBinding = this;
		}
		this.prizeItemBinding4 = (LotteryPrizesBindingBase) bindings[24];
		if (prizeItemBinding4 != null) {
			prizeItemBinding4.mContainingBinding = this;
		}
		this.prizeItemBinding5 = (LotteryPrizesBindingBase) bindings[25];
		if (prizeItemBinding5 != null) {
			prizeItemBinding5.mContainingBinding = this;
		}
		this.prizeItemBinding6 = (LotteryPrizesBindingBase) bindings[26];
		if (prizeItemBinding6 != null) {
			prizeItemBinding6.mContainingBinding = this;
		}
		this.prizeItemBinding7 = (LotteryPrizesBindingBase) bindings[27];
		if (prizeItemBinding7 != null) {
			prizeItemBinding7.mContainingBinding = this;
		}
		this.prizeItemBinding8 = (LotteryPrizesBindingBase) bindings[28];
		if (prizeItemBinding8 != null) {
			prizeItemBinding8.mContainingBinding = this;
		}
		// Row 1 is read from slot 1 and its tag is cleared like rootLayout's.
		this.winnerRow1 = (LinearLayout) bindings[1];
		winnerRow1.setTag(null);
		// Row 10 is read from slot 10, right after row 1 and ahead of rows 11 to 19 and 2 to 9.
		this.winnerRow10 = (LinearLayout) bindings[10];
		winnerRow10.setTag(null);
		// Cell 100 is read from slot 120, so the k + 20 rule holds past 100.
		this.prizeItemBinding100 = (LotteryPrizesBindingBase) bindings[120];
		if (prizeItemBinding100 != null) {
			prizeItemBinding100.mContainingBinding = this;
		}
		this.prizeItemBinding109 = (LotteryPrizesBindingBase) bindings[129];
		if (prizeItemBinding109 != null) {
			prizeItemBinding109.mContainingBinding = this;
		}
		this.prizeItemBinding102 = (LotteryPrizesBindingBase) bindings[122];
		if (prizeItemBinding102 != null) {
			prizeItemBinding102.mContainingBinding = this;
		}
		this.prizeItemBinding101 = (LotteryPrizesBindingBase) bindings[121];
		if (prizeItemBinding101 != null) {
			prizeItemBinding101.mContainingBinding = this;
		}
		this.prizeItemBinding103 = (LotteryPrizesBindingBase) bindings[123];
		if (prizeItemBinding103 != null) {
			prizeItemBinding103.mContainingBinding = this;
		}
		this.prizeItemBinding104 = (LotteryPrizesBindingBase) bindings[124];
		if (prizeItemBinding104 != null) {
			prizeItemBinding104.mContainingBinding = this;
		}
		this.prizeItemBinding105 = (LotteryPrizesBindingBase) bindings[125];
		if (prizeItemBinding105 != null) {
			prizeItemBinding105.mContainingBinding = this;
		}
		this.prizeItemBinding106 = (LotteryPrizesBindingBase) bindings[126];
		if (prizeItemBinding106 != null) {
			prizeItemBinding106.mContainingBinding = this;
		}
		this.prizeItemBinding107 = (LotteryPrizesBindingBase) bindings[127];
		if (prizeItemBinding107 != null) {
			prizeItemBinding107.mContainingBinding = this;
		}
		this.prizeItemBinding108 = (LotteryPrizesBindingBase) bindings[128];
		if (prizeItemBinding108 != null) {
			prizeItemBinding108.mContainingBinding = this;
		}
		// Cell 10 is read from slot 30 here, although its parent is winnerRow1.
		this.prizeItemBinding10 = (LotteryPrizesBindingBase) bindings[30];
		if (prizeItemBinding10 != null) {
			prizeItemBinding10.mContainingBinding = this;
		}
		this.prizeItemBinding19 = (LotteryPrizesBindingBase) bindings[39];
		if (prizeItemBinding19 != null) {
			prizeItemBinding19.mContainingBinding = this;
		}
		this.winnerRow11 = (LinearLayout) bindings[11];
		winnerRow11.setTag(null);
		this.prizeItemBinding118 = (LotteryPrizesBindingBase) bindings[138];
		if (prizeItemBinding118 != null) {
			prizeItemBinding118.mContainingBinding = this;
		}
		this.prizeItemBinding119 = (LotteryPrizesBindingBase) bindings[139];
		if (prizeItemBinding119 != null) {
			prizeItemBinding119.mContainingBinding = this;
		}
		this.prizeItemBinding110 = (LotteryPrizesBindingBase) bindings[130];
		if (prizeItemBinding110 != null) {
			prizeItemBinding110.mContainingBinding = this;
		}
		this.prizeItemBinding111 = (LotteryPrizesBindingBase) bindings[131];
		if (prizeItemBinding111 != null) {
			prizeItemBinding111.mContainingBinding = this;
		}
		this.prizeItemBinding112 = (LotteryPrizesBindingBase) bindings[132];
		if (prizeItemBinding112 != null) {
			prizeItemBinding112.mContainingBinding = this;
		}
		this.prizeItemBinding113 = (LotteryPrizesBindingBase) bindings[133];
		if (prizeItemBinding113 != null) {
			prizeItemBinding113.mContainingBinding = this;
		}
		this.prizeItemBinding114 = (LotteryPrizesBindingBase) bindings[134];
		if (prizeItemBinding114 != null) {
			prizeItemBinding114.mContainingBinding = this;
		}
		this.prizeItemBinding115 = (LotteryPrizesBindingBase) bindings[135];
		if (prizeItemBinding115 != null) {
			prizeItemBinding115.mContainingBinding = this;
		}
		this.prizeItemBinding116 = (LotteryPrizesBindingBase) bindings[136];
		if (prizeItemBinding116 != null) {
			prizeItemBinding116.mContainingBinding = this;
		}
		this.prizeItemBinding117 = (LotteryPrizesBindingBase) bindings[137];
		if (prizeItemBinding117 != null) {
			prizeItemBinding117.mContainingBinding = this;
		}
		this.prizeItemBinding11 = (LotteryPrizesBindingBase) bindings[31];
		if (prizeItemBinding11 != null) {
			prizeItemBinding11.mContainingBinding = this;
		}
		this.winnerRow12 = (LinearLayout) bindings[12];
		winnerRow12.setTag(null);
		this.prizeItemBinding127 = (LotteryPrizesBindingBase) bindings[147];
		if (prizeItemBinding127 != null) {
			prizeItemBinding127.mContainingBinding = this;
		}
		this.prizeItemBinding129 = (LotteryPrizesBindingBase) bindings[149];
		if (prizeItemBinding129 != null) {
			prizeItemBinding129.mContainingBinding = this;
		}
		this.prizeItemBinding120 = (LotteryPrizesBindingBase) bindings[140];
		if (prizeItemBinding120 != null) {
			prizeItemBinding120.mContainingBinding = this;
		}
		this.prizeItemBinding121 = (LotteryPrizesBindingBase) bindings[141];
		if (prizeItemBinding121 != null) {
			prizeItemBinding121.mContainingBinding = this;
		}
		this.prizeItemBinding122 = (LotteryPrizesBindingBase) bindings[142];
		if (prizeItemBinding122 != null) {
			prizeItemBinding122.mContainingBinding = this;
		}
		this.prizeItemBinding123 = (LotteryPrizesBindingBase) bindings[143];
		if (prizeItemBinding123 != null) {
			prizeItemBinding123.mContainingBinding = this;
		}
		this.prizeItemBinding124 = (LotteryPrizesBindingBase) bindings[144];
		if (prizeItemBinding124 != null) {
			prizeItemBinding124.mContainingBinding = this;
		}
		this.prizeItemBinding125 = (LotteryPrizesBindingBase) bindings[145];
		if (prizeItemBinding125 != null) {
			prizeItemBinding125.mContainingBinding = this;
		}
		this.prizeItemBinding126 = (LotteryPrizesBindingBase) bindings[146];
		if (prizeItemBinding126 != null) {
			prizeItemBinding126.mContainingBinding = this;
		}
		this.prizeItemBinding128 = (LotteryPrizesBindingBase) bindings[148];
		if (prizeItemBinding128 != null) {
			prizeItemBinding128.mContainingBinding = this;
		}
		this.prizeItemBinding12 = (LotteryPrizesBindingBase) bindings[32];
		if (prizeItemBinding12 != null) {
			prizeItemBinding12.mContainingBinding = this;
		}
		this.winnerRow13 = (LinearLayout) bindings[13];
		winnerRow13.setTag(null);
		this.prizeItemBinding138 = (LotteryPrizesBindingBase) bindings[158];
		if (prizeItemBinding138 != null) {
			prizeItemBinding138.mContainingBinding = this;
		}
		this.prizeItemBinding139 = (LotteryPrizesBindingBase) bindings[159];
		if (prizeItemBinding139 != null) {
			prizeItemBinding139.mContainingBinding = this;
		}
		this.prizeItemBinding130 = (LotteryPrizesBindingBase) bindings[150];
		if (prizeItemBinding130 != null) {
			prizeItemBinding130.mContainingBinding = this;
		}
		this.prizeItemBinding131 = (LotteryPrizesBindingBase) bindings[151];
		if (prizeItemBinding131 != null) {
			prizeItemBinding131.mContainingBinding = this;
		}
		this.prizeItemBinding132 = (LotteryPrizesBindingBase) bindings[152];
		if (prizeItemBinding132 != null) {
			prizeItemBinding132.mContainingBinding = this;
		}
		this.prizeItemBinding133 = (LotteryPrizesBindingBase) bindings[153];
		if (prizeItemBinding133 != null) {
			prizeItemBinding133.mContainingBinding = this;
		}
		this.prizeItemBinding134 = (LotteryPrizesBindingBase) bindings[154];
		if (prizeItemBinding134 != null) {
			prizeItemBinding134.mContainingBinding = this;
		}
		this.prizeItemBinding135 = (LotteryPrizesBindingBase) bindings[155];
		if (prizeItemBinding135 != null) {
			prizeItemBinding135.mContainingBinding = this;
		}
		this.prizeItemBinding136 = (LotteryPrizesBindingBase) bindings[156];
		if (prizeItemBinding136 != null) {
			prizeItemBinding136.mContainingBinding = this;
		}
		this.prizeItemBinding137 = (LotteryPrizesBindingBase) bindings[157];
		if (prizeItemBinding137 != null) {
			prizeItemBinding137.mContainingBinding = this;
		}
		this.prizeItemBinding13 = (LotteryPrizesBindingBase) bindings[33];
		if (prizeItemBinding13 != null) {
			prizeItemBinding13.mContainingBinding = this;
		}
		this.winnerRow14 = (LinearLayout) bindings[14];
		winnerRow14.setTag(null);
		this.prizeItemBinding148 = (LotteryPrizesBindingBase) bindings[168];
		if (prizeItemBinding148 != null) {
			prizeItemBinding148.mContainingBinding = this;
		}
		this.prizeItemBinding149 = (LotteryPrizesBindingBase) bindings[169];
		if (prizeItemBinding149 != null) {
			prizeItemBinding149.mContainingBinding = this;
		}
		this.prizeItemBinding140 = (LotteryPrizesBindingBase) bindings[160];
		if (prizeItemBinding140 != null) {
			prizeItemBinding140.mContainingBinding = this;
		}
		this.prizeItemBinding141 = (LotteryPrizesBindingBase) bindings[161];
		if (prizeItemBinding141 != null) {
			prizeItemBinding141.mContainingBinding = this;
		}
		this.prizeItemBinding142 = (LotteryPrizesBindingBase) bindings[162];
		if (prizeItemBinding142 != null) {
			prizeItemBinding142.mContainingBinding = this;
		}
		this.prizeItemBinding143 = (LotteryPrizesBindingBase) bindings[163];
		if (prizeItemBinding143 != null) {
			prizeItemBinding143.mContainingBinding = this;
		}
		this.prizeItemBinding144 = (LotteryPrizesBindingBase) bindings[164];
		if (prizeItemBinding144 != null) {
			prizeItemBinding144.mContainingBinding = this;
		}
		this.prizeItemBinding145 = (LotteryPrizesBindingBase) bindings[165];
		if (prizeItemBinding145 != null) {
			prizeItemBinding145.mContainingBinding = this;
		}
		this.prizeItemBinding146 = (LotteryPrizesBindingBase) bindings[166];
		if (prizeItemBinding146 != null) {
			prizeItemBinding146.mContainingBinding = this;
		}
		this.prizeItemBinding147 = (LotteryPrizesBindingBase) bindings[167];
		if (prizeItemBinding147 != null) {
			prizeItemBinding147.mContainingBinding = this;
		}
		this.prizeItemBinding14 = (LotteryPrizesBindingBase) bindings[34];
		if (prizeItemBinding14 != null) {
			prizeItemBinding14.mContainingBinding = this;
		}
		this.winnerRow15 = (LinearLayout) bindings[15];
		winnerRow15.setTag(null);
		this.prizeItemBinding158 = (LotteryPrizesBindingBase) bindings[178];
		if (prizeItemBinding158 != null) {
			prizeItemBinding158.mContainingBinding = this;
		}
		this.prizeItemBinding159 = (LotteryPrizesBindingBase) bindings[179];
		if (prizeItemBinding159 != null) {
			prizeItemBinding159.mContainingBinding = this;
		}
		this.prizeItemBinding150 = (LotteryPrizesBindingBase) bindings[170];
		if (prizeItemBinding150 != null) {
			prizeItemBinding150.mContainingBinding = this;
		}
		this.prizeItemBinding151 = (LotteryPrizesBindingBase) bindings[171];
		if (prizeItemBinding151 != null) {
			prizeItemBinding151.mContainingBinding = this;
		}
		this.prizeItemBinding153 = (LotteryPrizesBindingBase) bindings[173];
		if (prizeItemBinding153 != null) {
			prizeItemBinding153.mContainingBinding = this;
		}
		this.prizeItemBinding152 = (LotteryPrizesBindingBase) bindings[172];
		if (prizeItemBinding152 != null) {
			prizeItemBinding152.mContainingBinding = this;
		}
		this.prizeItemBinding154 = (LotteryPrizesBindingBase) bindings[174];
		if (prizeItemBinding154 != null) {
			prizeItemBinding154.mContainingBinding = this;
		}
		this.prizeItemBinding155 = (LotteryPrizesBindingBase) bindings[175];
		if (prizeItemBinding155 != null) {
			prizeItemBinding155.mContainingBinding = this;
		}
		this.prizeItemBinding156 = (LotteryPrizesBindingBase) bindings[176];
		if (prizeItemBinding156 != null) {
			prizeItemBinding156.mContainingBinding = this;
		}
		this.prizeItemBinding157 = (LotteryPrizesBindingBase) bindings[177];
		if (prizeItemBinding157 != null) {
			prizeItemBinding157.mContainingBinding = this;
		}
		this.prizeItemBinding15 = (LotteryPrizesBindingBase) bindings[35];
		if (prizeItemBinding15 != null) {
			prizeItemBinding15.mContainingBinding = this;
		}
		this.winnerRow16 = (LinearLayout) bindings[16];
		winnerRow16.setTag(null);
		this.prizeItemBinding168 = (LotteryPrizesBindingBase) bindings[188];
		if (prizeItemBinding168 != null) {
			prizeItemBinding168.mContainingBinding = this;
		}
		this.prizeItemBinding169 = (LotteryPrizesBindingBase) bindings[189];
		if (prizeItemBinding169 != null) {
			prizeItemBinding169.mContainingBinding = this;
		}
		this.prizeItemBinding160 = (LotteryPrizesBindingBase) bindings[180];
		if (prizeItemBinding160 != null) {
			prizeItemBinding160.mContainingBinding = this;
		}
		this.prizeItemBinding161 = (LotteryPrizesBindingBase) bindings[181];
		if (prizeItemBinding161 != null) {
			prizeItemBinding161.mContainingBinding = this;
		}
		this.prizeItemBinding162 = (LotteryPrizesBindingBase) bindings[182];
		if (prizeItemBinding162 != null) {
			prizeItemBinding162.mContainingBinding = this;
		}
		this.prizeItemBinding163 = (LotteryPrizesBindingBase) bindings[183];
		if (prizeItemBinding163 != null) {
			prizeItemBinding163.mContainingBinding = this;
		}
		this.prizeItemBinding164 = (LotteryPrizesBindingBase) bindings[184];
		if (prizeItemBinding164 != null) {
			prizeItemBinding164.mContainingBinding = this;
		}
		this.prizeItemBinding165 = (LotteryPrizesBindingBase) bindings[185];
		if (prizeItemBinding165 != null) {
			prizeItemBinding165.mContainingBinding = this;
		}
		this.prizeItemBinding166 = (LotteryPrizesBindingBase) bindings[186];
		if (prizeItemBinding166 != null) {
			prizeItemBinding166.mContainingBinding = this;
		}
		this.prizeItemBinding167 = (LotteryPrizesBindingBase) bindings[187];
		if (prizeItemBinding167 != null) {
			prizeItemBinding167.mContainingBinding = this;
		}
		this.prizeItemBinding16 = (LotteryPrizesBindingBase) bindings[36];
		if (prizeItemBinding16 != null) {
			prizeItemBinding16.mContainingBinding = this;
		}
		this.winnerRow17 = (LinearLayout) bindings[17];
		winnerRow17.setTag(null);
		this.prizeItemBinding179 = (LotteryPrizesBindingBase) bindings[199];
		if (prizeItemBinding179 != null) {
			prizeItemBinding179.mContainingBinding = this;
		}
		this.prizeItemBinding178 = (LotteryPrizesBindingBase) bindings[198];
		if (prizeItemBinding178 != null) {
			prizeItemBinding178.mContainingBinding = this;
		}
		this.prizeItemBinding170 = (LotteryPrizesBindingBase) bindings[190];
		if (prizeItemBinding170 != null) {
			prizeItemBinding170.mContainingBinding = this;
		}
		this.prizeItemBinding171 = (LotteryPrizesBindingBase) bindings[191];
		if (prizeItemBinding171 != null) {
			prizeItemBinding171.mContainingBinding = this;
		}
		this.prizeItemBinding172 = (LotteryPrizesBindingBase) bindings[192];
		if (prizeItemBinding172 != null) {
			prizeItemBinding172.mContainingBinding = this;
		}
		this.prizeItemBinding173 = (LotteryPrizesBindingBase) bindings[193];
		if (prizeItemBinding173 != null) {
			prizeItemBinding173.mContainingBinding = this;
		}
		// From cell 174 on, the link is made with setContainedBinding(), which in the data-binding
		// library also skips a null cell. Every later cell, through cell 98, is linked this way.
		this.prizeItemBinding174 = (LotteryPrizesBindingBase) bindings[194];
		// Records this binding as the parent of cell 174.
		setContainedBinding(prizeItemBinding174);
		this.prizeItemBinding175 = (LotteryPrizesBindingBase) bindings[195];
		setContainedBinding(prizeItemBinding175);
		this.prizeItemBinding176 = (LotteryPrizesBindingBase) bindings[196];
		setContainedBinding(prizeItemBinding176);
		this.prizeItemBinding177 = (LotteryPrizesBindingBase) bindings[197];
		setContainedBinding(prizeItemBinding177);
		this.prizeItemBinding17 = (LotteryPrizesBindingBase) bindings[37];
		setContainedBinding(prizeItemBinding17);
		this.winnerRow18 = (LinearLayout) bindings[18];
		winnerRow18.setTag(null);
		this.prizeItemBinding188 = (LotteryPrizesBindingBase) bindings[208];
		setContainedBinding(prizeItemBinding188);
		this.prizeItemBinding189 = (LotteryPrizesBindingBase) bindings[209];
		setContainedBinding(prizeItemBinding189);
		this.prizeItemBinding180 = (LotteryPrizesBindingBase) bindings[200];
		setContainedBinding(prizeItemBinding180);
		this.prizeItemBinding181 = (LotteryPrizesBindingBase) bindings[201];
		setContainedBinding(prizeItemBinding181);
		this.prizeItemBinding182 = (LotteryPrizesBindingBase) bindings[202];
		setContainedBinding(prizeItemBinding182);
		this.prizeItemBinding183 = (LotteryPrizesBindingBase) bindings[203];
		setContainedBinding(prizeItemBinding183);
		this.prizeItemBinding184 = (LotteryPrizesBindingBase) bindings[204];
		setContainedBinding(prizeItemBinding184);
		this.prizeItemBinding185 = (LotteryPrizesBindingBase) bindings[205];
		setContainedBinding(prizeItemBinding185);
		this.prizeItemBinding186 = (LotteryPrizesBindingBase) bindings[206];
		setContainedBinding(prizeItemBinding186);
		this.prizeItemBinding187 = (LotteryPrizesBindingBase) bindings[207];
		setContainedBinding(prizeItemBinding187);
		this.prizeItemBinding18 = (LotteryPrizesBindingBase) bindings[38];
		setContainedBinding(prizeItemBinding18);
		// Row 19 is read from slot 19, the last row slot before the cell slots start at 20.
		this.winnerRow19 = (LinearLayout) bindings[19];
		winnerRow19.setTag(null);
		this.prizeItemBinding198 = (LotteryPrizesBindingBase) bindings[218];
		setContainedBinding(prizeItemBinding198);
		this.prizeItemBinding199 = (LotteryPrizesBindingBase) bindings[219];
		setContainedBinding(prizeItemBinding199);
		this.prizeItemBinding190 = (LotteryPrizesBindingBase) bindings[210];
		setContainedBinding(prizeItemBinding190);
		this.prizeItemBinding191 = (LotteryPrizesBindingBase) bindings[211];
		setContainedBinding(prizeItemBinding191);
		this.prizeItemBinding192 = (LotteryPrizesBindingBase) bindings[212];
		setContainedBinding(prizeItemBinding192);
		this.prizeItemBinding193 = (LotteryPrizesBindingBase) bindings[213];
		setContainedBinding(prizeItemBinding193);
		this.prizeItemBinding194 = (LotteryPrizesBindingBase) bindings[214];
		setContainedBinding(prizeItemBinding194);
		this.prizeItemBinding195 = (LotteryPrizesBindingBase) bindings[215];
		setContainedBinding(prizeItemBinding195);
		this.prizeItemBinding196 = (LotteryPrizesBindingBase) bindings[216];
		setContainedBinding(prizeItemBinding196);
		this.prizeItemBinding197 = (LotteryPrizesBindingBase) bindings[217];
		setContainedBinding(prizeItemBinding197);
		// Row 2 is read from slot 2. The groups for rows 2 to 9 follow, each with its own ten
		// cells.
		this.winnerRow2 = (LinearLayout) bindings[2];
		winnerRow2.setTag(null);
		this.prizeItemBinding20 = (LotteryPrizesBindingBase) bindings[40];
		setContainedBinding(prizeItemBinding20);
		this.prizeItemBinding29 = (LotteryPrizesBindingBase) bindings[49];
		setContainedBinding(prizeItemBinding29);
		this.prizeItemBinding21 = (LotteryPrizesBindingBase) bindings[41];
		setContainedBinding(prizeItemBinding21);
		this.prizeItemBinding22 = (LotteryPrizesBindingBase) bindings[42];
		setContainedBinding(prizeItemBinding22);
		this.prizeItemBinding23 = (LotteryPrizesBindingBase) bindings[43];
		setContainedBinding(prizeItemBinding23);
		this.prizeItemBinding24 = (LotteryPrizesBindingBase) bindings[44];
		setContainedBinding(prizeItemBinding24);
		this.prizeItemBinding26 = (LotteryPrizesBindingBase) bindings[46];
		setContainedBinding(prizeItemBinding26);
		this.prizeItemBinding25 = (LotteryPrizesBindingBase) bindings[45];
		setContainedBinding(prizeItemBinding25);
		this.prizeItemBinding27 = (LotteryPrizesBindingBase) bindings[47];
		setContainedBinding(prizeItemBinding27);
		this.prizeItemBinding28 = (LotteryPrizesBindingBase) bindings[48];
		setContainedBinding(prizeItemBinding28);
		this.winnerRow3 = (LinearLayout) bindings[3];
		winnerRow3.setTag(null);
		this.prizeItemBinding30 = (LotteryPrizesBindingBase) bindings[50];
		setContainedBinding(prizeItemBinding30);
		this.prizeItemBinding39 = (LotteryPrizesBindingBase) bindings[59];
		setContainedBinding(prizeItemBinding39);
		this.prizeItemBinding31 = (LotteryPrizesBindingBase) bindings[51];
		setContainedBinding(prizeItemBinding31);
		this.prizeItemBinding32 = (LotteryPrizesBindingBase) bindings[52];
		setContainedBinding(prizeItemBinding32);
		this.prizeItemBinding33 = (LotteryPrizesBindingBase) bindings[53];
		setContainedBinding(prizeItemBinding33);
		this.prizeItemBinding34 = (LotteryPrizesBindingBase) bindings[54];
		setContainedBinding(prizeItemBinding34);
		this.prizeItemBinding35 = (LotteryPrizesBindingBase) bindings[55];
		setContainedBinding(prizeItemBinding35);
		this.prizeItemBinding36 = (LotteryPrizesBindingBase) bindings[56];
		setContainedBinding(prizeItemBinding36);
		this.prizeItemBinding37 = (LotteryPrizesBindingBase) bindings[57];
		setContainedBinding(prizeItemBinding37);
		this.prizeItemBinding38 = (LotteryPrizesBindingBase) bindings[58];
		setContainedBinding(prizeItemBinding38);
		this.winnerRow4 = (LinearLayout) bindings[4];
		winnerRow4.setTag(null);
		this.prizeItemBinding40 = (LotteryPrizesBindingBase) bindings[60];
		setContainedBinding(prizeItemBinding40);
		this.prizeItemBinding49 = (LotteryPrizesBindingBase) bindings[69];
		setContainedBinding(prizeItemBinding49);
		this.prizeItemBinding41 = (LotteryPrizesBindingBase) bindings[61];
		setContainedBinding(prizeItemBinding41);
		this.prizeItemBinding42 = (LotteryPrizesBindingBase) bindings[62];
		setContainedBinding(prizeItemBinding42);
		this.prizeItemBinding43 = (LotteryPrizesBindingBase) bindings[63];
		setContainedBinding(prizeItemBinding43);
		this.prizeItemBinding44 = (LotteryPrizesBindingBase) bindings[64];
		setContainedBinding(prizeItemBinding44);
		this.prizeItemBinding45 = (LotteryPrizesBindingBase) bindings[65];
		setContainedBinding(prizeItemBinding45);
		this.prizeItemBinding46 = (LotteryPrizesBindingBase) bindings[66];
		setContainedBinding(prizeItemBinding46);
		this.prizeItemBinding47 = (LotteryPrizesBindingBase) bindings[67];
		setContainedBinding(prizeItemBinding47);
		this.prizeItemBinding48 = (LotteryPrizesBindingBase) bindings[68];
		setContainedBinding(prizeItemBinding48);
		this.winnerRow5 = (LinearLayout) bindings[5];
		winnerRow5.setTag(null);
		this.prizeItemBinding51 = (LotteryPrizesBindingBase) bindings[71];
		setContainedBinding(prizeItemBinding51);
		this.prizeItemBinding59 = (LotteryPrizesBindingBase) bindings[79];
		setContainedBinding(prizeItemBinding59);
		this.prizeItemBinding50 = (LotteryPrizesBindingBase) bindings[70];
		setContainedBinding(prizeItemBinding50);
		this.prizeItemBinding52 = (LotteryPrizesBindingBase) bindings[72];
		setContainedBinding(prizeItemBinding52);
		this.prizeItemBinding53 = (LotteryPrizesBindingBase) bindings[73];
		setContainedBinding(prizeItemBinding53);
		this.prizeItemBinding54 = (LotteryPrizesBindingBase) bindings[74];
		setContainedBinding(prizeItemBinding54);
		this.prizeItemBinding55 = (LotteryPrizesBindingBase) bindings[75];
		setContainedBinding(prizeItemBinding55);
		this.prizeItemBinding56 = (LotteryPrizesBindingBase) bindings[76];
		setContainedBinding(prizeItemBinding56);
		this.prizeItemBinding57 = (LotteryPrizesBindingBase) bindings[77];
		setContainedBinding(prizeItemBinding57);
		this.prizeItemBinding58 = (LotteryPrizesBindingBase) bindings[78];
		setContainedBinding(prizeItemBinding58);
		this.winnerRow6 = (LinearLayout) bindings[6];
		winnerRow6.setTag(null);
		this.prizeItemBinding60 = (LotteryPrizesBindingBase) bindings[80];
		setContainedBinding(prizeItemBinding60);
		this.prizeItemBinding69 = (LotteryPrizesBindingBase) bindings[89];
		setContainedBinding(prizeItemBinding69);
		this.prizeItemBinding61 = (LotteryPrizesBindingBase) bindings[81];
		setContainedBinding(prizeItemBinding61);
		this.prizeItemBinding62 = (LotteryPrizesBindingBase) bindings[82];
		setContainedBinding(prizeItemBinding62);
		this.prizeItemBinding63 = (LotteryPrizesBindingBase) bindings[83];
		setContainedBinding(prizeItemBinding63);
		this.prizeItemBinding64 = (LotteryPrizesBindingBase) bindings[84];
		setContainedBinding(prizeItemBinding64);
		this.prizeItemBinding65 = (LotteryPrizesBindingBase) bindings[85];
		setContainedBinding(prizeItemBinding65);
		this.prizeItemBinding66 = (LotteryPrizesBindingBase) bindings[86];
		setContainedBinding(prizeItemBinding66);
		this.prizeItemBinding67 = (LotteryPrizesBindingBase) bindings[87];
		setContainedBinding(prizeItemBinding67);
		this.prizeItemBinding68 = (LotteryPrizesBindingBase) bindings[88];
		setContainedBinding(prizeItemBinding68);
		this.winnerRow7 = (LinearLayout) bindings[7];
		winnerRow7.setTag(null);
		this.prizeItemBinding70 = (LotteryPrizesBindingBase) bindings[90];
		setContainedBinding(prizeItemBinding70);
		this.prizeItemBinding79 = (LotteryPrizesBindingBase) bindings[99];
		setContainedBinding(prizeItemBinding79);
		this.prizeItemBinding71 = (LotteryPrizesBindingBase) bindings[91];
		setContainedBinding(prizeItemBinding71);
		this.prizeItemBinding72 = (LotteryPrizesBindingBase) bindings[92];
		setContainedBinding(prizeItemBinding72);
		this.prizeItemBinding73 = (LotteryPrizesBindingBase) bindings[93];
		setContainedBinding(prizeItemBinding73);
		this.prizeItemBinding74 = (LotteryPrizesBindingBase) bindings[94];
		setContainedBinding(prizeItemBinding74);
		this.prizeItemBinding75 = (LotteryPrizesBindingBase) bindings[95];
		setContainedBinding(prizeItemBinding75);
		this.prizeItemBinding77 = (LotteryPrizesBindingBase) bindings[97];
		setContainedBinding(prizeItemBinding77);
		this.prizeItemBinding76 = (LotteryPrizesBindingBase) bindings[96];
		setContainedBinding(prizeItemBinding76);
		this.prizeItemBinding78 = (LotteryPrizesBindingBase) bindings[98];
		setContainedBinding(prizeItemBinding78);
		this.winnerRow8 = (LinearLayout) bindings[8];
		winnerRow8.setTag(null);
		this.prizeItemBinding80 = (LotteryPrizesBindingBase) bindings[100];
		setContainedBinding(prizeItemBinding80);
		this.prizeItemBinding89 = (LotteryPrizesBindingBase) bindings[109];
		setContainedBinding(prizeItemBinding89);
		this.prizeItemBinding81 = (LotteryPrizesBindingBase) bindings[101];
		setContainedBinding(prizeItemBinding81);
		this.prizeItemBinding82 = (LotteryPrizesBindingBase) bindings[102];
		setContainedBinding(prizeItemBinding82);
		this.prizeItemBinding83 = (LotteryPrizesBindingBase) bindings[103];
		setContainedBinding(prizeItemBinding83);
		this.prizeItemBinding84 = (LotteryPrizesBindingBase) bindings[104];
		setContainedBinding(prizeItemBinding84);
		this.prizeItemBinding85 = (LotteryPrizesBindingBase) bindings[105];
		setContainedBinding(prizeItemBinding85);
		this.prizeItemBinding86 = (LotteryPrizesBindingBase) bindings[106];
		setContainedBinding(prizeItemBinding86);
		this.prizeItemBinding87 = (LotteryPrizesBindingBase) bindings[107];
		setContainedBinding(prizeItemBinding87);
		this.prizeItemBinding88 = (LotteryPrizesBindingBase) bindings[108];
		setContainedBinding(prizeItemBinding88);
		this.winnerRow9 = (LinearLayout) bindings[9];
		winnerRow9.setTag(null);
		this.prizeItemBinding90 = (LotteryPrizesBindingBase) bindings[110];
		setContainedBinding(prizeItemBinding90);
		this.prizeItemBinding99 = (LotteryPrizesBindingBase) bindings[119];
		setContainedBinding(prizeItemBinding99);
		this.prizeItemBinding91 = (LotteryPrizesBindingBase) bindings[111];
		setContainedBinding(prizeItemBinding91);
		this.prizeItemBinding92 = (LotteryPrizesBindingBase) bindings[112];
		setContainedBinding(prizeItemBinding92);
		this.prizeItemBinding93 = (LotteryPrizesBindingBase) bindings[113];
		setContainedBinding(prizeItemBinding93);
		this.prizeItemBinding94 = (LotteryPrizesBindingBase) bindings[114];
		setContainedBinding(prizeItemBinding94);
		this.prizeItemBinding95 = (LotteryPrizesBindingBase) bindings[115];
		setContainedBinding(prizeItemBinding95);
		this.prizeItemBinding96 = (LotteryPrizesBindingBase) bindings[116];
		setContainedBinding(prizeItemBinding96);
		this.prizeItemBinding97 = (LotteryPrizesBindingBase) bindings[117];
		setContainedBinding(prizeItemBinding97);
		this.prizeItemBinding98 = (LotteryPrizesBindingBase) bindings[118];
		setContainedBinding(prizeItemBinding98);
		// Tags the root views with this binding. This runs after every slot is read and before the
		// closing invalidateAll().
		setRootTag(contentView);
		// This call must stay last, because it calls invalidateAll() on every cell field, and run earlier it
		// would reach fields that are not yet assigned. It also replaces the -1 from the field
		// initializer with 8.
		invalidateAll();
	}

	/**
	 * Passes the owner to the base class, then to all 200 cells in number order. The cells are not
	 * checked for null and none is skipped.
	 */
	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// Registers the owner on this binding before any cell gets it.
		super.setLifecycleOwner(lifecycleOwner);
		// Cells get the owner one by one, from 0 to 199. A null owner is passed on unchanged.
		prizeItemBinding0.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding1.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding2.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding3.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding4.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding5.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding6.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding7.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding8.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding9.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding10.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding11.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding12.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding13.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding14.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding15.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding16.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding17.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding18.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding19.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding20.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding21.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding22.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding23.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding24.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding25.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding26.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding27.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding28.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding29.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding30.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding31.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding32.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding33.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding34.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding35.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding36.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding37.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding38.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding39.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding40.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding41.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding42.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding43.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding44.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding45.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding46.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding47.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding48.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding49.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding50.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding51.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding52.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding53.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding54.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding55.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding56.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding57.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding58.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding59.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding60.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding61.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding62.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding63.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding64.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding65.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding66.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding67.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding68.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding69.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding70.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding71.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding72.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding73.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding74.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding75.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding76.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding77.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding78.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding79.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding80.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding81.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding82.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding83.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding84.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding85.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding86.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding87.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding88.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding89.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding90.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding91.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding92.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding93.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding94.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding95.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding96.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding97.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding98.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding99.setLifecycleOwner(lifecycleOwner);
		// Cell 100 follows cell 99 here. This pass uses number order, unlike the push blocks in
		// executeBindings().
		prizeItemBinding100.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding101.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding102.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding103.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding104.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding105.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding106.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding107.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding108.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding109.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding110.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding111.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding112.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding113.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding114.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding115.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding116.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding117.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding118.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding119.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding120.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding121.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding122.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding123.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding124.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding125.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding126.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding127.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding128.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding129.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding130.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding131.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding132.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding133.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding134.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding135.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding136.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding137.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding138.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding139.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding140.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding141.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding142.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding143.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding144.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding145.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding146.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding147.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding148.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding149.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding150.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding151.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding152.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding153.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding154.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding155.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding156.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding157.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding158.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding159.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding160.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding161.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding162.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding163.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding164.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding165.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding166.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding167.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding168.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding169.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding170.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding171.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding172.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding173.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding174.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding175.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding176.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding177.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding178.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding179.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding180.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding181.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding182.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding183.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding184.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding185.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding186.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding187.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding188.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding189.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding190.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding191.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding192.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding193.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding194.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding195.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding196.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding197.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding198.setLifecycleOwner(lifecycleOwner);
		prizeItemBinding199.setLifecycleOwner(lifecycleOwner);
	}

	/**
	 * Sends a variable id to one of the three setters and returns whether the id was known. Each
	 * accepted id also requests a rebind through its setter.
	 */
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Variable ids are 79 for resources, 30 for the fragment and 77 for the prize, and the
		// same numbers are passed to notifyPropertyChanged() in the matching setters. Any other id returns false and
		// changes nothing.
		if (79 == variableId) {
			// The cast throws ClassCastException if the value is not a Resources. A null value
			// passes the cast and is stored.
			setResources((Resources) variable);
			return true;
		}
		if (30 == variableId) {
			// The cast throws ClassCastException for any other type. A null fragment is stored,
			// and the next pass reads that as winners not shown.
			setFragment((LotteryPrizesFragment) variable);
			return true;
		}
		if (77 == variableId) {
			// The cast throws ClassCastException for any other type. A null prize is stored and
			// counts as quantity 0 in the row tests.
			setPrize((LotteryPrize) variable);
			return true;
		}
		// For an unknown id, no field or flag changes and no rebind is requested.
		return false;
	}

	/**
	 * Calling this twice before the rebind keeps only the second fragment, because bit 2 is simply
	 * set again and the field holds the latest value.
	 */
	@Override
	public final void setFragment(LotteryPrizesFragment fragment) {
		// The field is written before bit 2 is set. The next executeBindings() then rereads showWinners from the
		// fragment's args, pushes the fragment to every cell and reapplies row visibility.
		this.fragment = fragment;
		// Only the flag update is under the lock. A running executeBindings() either sees bit 2 in
		// its snapshot or leaves it for the next pass.
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		// Listeners of property 30 hear of the change before the rebind runs.
		notifyPropertyChanged(30);
		// Schedules a rebind rather than running one here, so several setter calls before it fold
		// into a single pass.
		requestRebind();
	}

	/**
	 * Even with winners hidden, a new prize still reaches every cell, and the rows are set hidden
	 * again.
	 */
	@Override
	public final void setPrize(LotteryPrize prize) {
		// The field is written before bit 4 is set. The next executeBindings() pushes the prize to every cell
		// and reapplies row visibility, but it reads the quantity only while showWinners is true.
		this.prize = prize;
		// Bit 4 is ORed into any bits already pending, so a fragment change made just before is
		// not lost.
		synchronized (this) {
			dirtyFlags |= 4L;
		}
		// Notifies property 77, the same id setVariable() routes here.
		notifyPropertyChanged(77);
		// Asks for a rebind. The prize reaches the cells only when that pass runs.
		requestRebind();
	}

	/**
	 * Bit 1 is the only input that leaves showWinners and the rows unread, so changing resources
	 * never shows or hides a row.
	 */
	@Override
	public final void setResources(Resources resources) {
		// Bit 1 alone makes the next executeBindings() pass resources down to the cells while leaving row
		// visibility as it was.
		this.resources = resources;
		// Bit 1 joins any pending bits. A full-rebind bit already pending also covers resources,
		// since the resources test is mask 9.
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		// Notifies property 79, matching the id in setVariable().
		notifyPropertyChanged(79);
		// The resources are handed to the cells in the scheduled pass, not here.
		requestRebind();
	}

	// Row i is visible only while winners are shown and the prize quantity exceeds 10 * i.
	@Override
	public final void executeBindings() {
		// Holds this pass's copy of dirtyFlags. Bits 4 to 43 are added to it below and exist only
		// in this local.
		long flags;
		// The flags are read and cleared under the lock, so a setter that runs after this point
		// marks the next pass and is not lost.
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}
		// The three inputs are read once, outside the lock. A setter racing this pass can leave it
		// using the newer value while that setter's bit waits for the next pass.
		Resources resources = this.resources;
		LotteryPrizesFragment fragment = this.fragment;
		LotteryPrize prize = this.prize;
		// Bits 2, 4 and 8 mean a fragment change, a prize change or a full rebind. All three need
		// showWinners, because it gates the prize test. A resources change alone, value 1, gives 0
		// here.
		long showWinnersDirty = flags & 0xeL;
		boolean showWinners;
		if (showWinnersDirty != 0L) {
			LotteryPrizesFragmentArgs args;
			// A null fragment gives no args, and so winners are not shown.
			if (fragment != null) {
				args = fragment.getArgs();
			} else {
				args = null;
			}
			if (args != null) {
				// showWinners is read from the fragment's args each time a pass gets here. A
				// change inside the args alone is seen only when bit 2, 4 or 8 is also set.
				showWinners = args.getShowWinners();
			} else {
				showWinners = false;
			}
			if (showWinnersDirty != 0L) {
				if (showWinners) {
					// With winners shown, the odd bits 5 to 43 are set, one per row. Each row test
					// below reads its own bit; for example, row 7 reads 0x200, which is bit 9.
					flags |= 0xaaaaaaaaaa0L;
				} else {
					// With winners hidden, the even bits 4 to 42 are set instead. No row test
					// reads them, so the branch below is skipped and every row stays false.
					flags |= 0x55555555550L;
				}
			}
		} else {
			// No fragment, prize or full-rebind bit is set, so the fragment is not consulted and
			// the row work below is skipped.
			showWinners = false;
		}
		// Bits 4 and 8: a changed prize or a full rebind sends the prize to the cells.
		long prizeDirty = flags & 0xcL;
		// One visibility flag for each row from 0 to 19. They are declared in mixed order, but
		// each is passed to its own row view at the end.
		boolean showRow7;
		boolean showRow16;
		boolean showRow12;
		boolean showRow19;
		boolean showRow3;
		boolean showRow4;
		boolean showRow17;
		boolean showRow0;
		boolean showRow9;
		boolean showRow13;
		boolean showRow5;
		boolean showRow18;
		boolean showRow14;
		boolean showRow8;
		boolean showRow10;
		boolean showRow15;
		boolean showRow1;
		boolean showRow6;
		boolean showRow11;
		boolean showRow2;
		// Entered only when the odd bits were set, which means showWinners was read as true. All
		// 20 odd bits are set together, so each row's own bit test below passes here and the
		// result depends on the quantity alone.
		if ((0xaaaaaaaaaa0L & flags) != 0L) {
			int quantity;
			// A null prize counts as quantity 0. That hides every row, because even row 0 needs
			// more than 0.
			if (prize != null) {
				// The quantity is read once and compared against the 20 thresholds below.
				quantity = prize.getQuantity();
			} else {
				quantity = 0;
			}
			// Threshold 70: with winners shown, a quantity of 70 hides row 7 and a quantity of 71
			// shows it.
			showRow7 = (flags & 0x200L) != 0L && quantity > 70;
			showRow16 = (flags & 0x2000000L) != 0L && quantity > 160;
			showRow12 = (flags & 0x20000000000L) != 0L && quantity > 120;
			// Row 19 has the highest threshold, so a quantity of 191 or more shows all 20 rows.
			showRow19 = (flags & 0x20000000L) != 0L && quantity > 190;
			showRow3 = (flags & 0x80000000L) != 0L && quantity > 30;
			showRow4 = (flags & 0x8000000000L) != 0L && quantity > 40;
			showRow17 = (flags & 0x80000000000L) != 0L && quantity > 170;
			// Row 0 is shown through rootLayout and needs any positive quantity. A negative
			// quantity hides it, as 0 does.
			showRow0 = (flags & 0x2000000000L) != 0L && quantity > 0;
			showRow9 = (flags & 0x800000000L) != 0L && quantity > 90;
			showRow13 = (flags & 0x2000L) != 0L && quantity > 130;
			showRow5 = (flags & 0x20000L) != 0L && quantity > 50;
			showRow18 = (flags & 0x8000L) != 0L && quantity > 180;
			showRow14 = (flags & 0x8000000L) != 0L && quantity > 140;
			showRow8 = (flags & 0x200000000L) != 0L && quantity > 80;
			// Row 10 reads bit 5, the lowest odd bit. The bits do not follow row order, so any
			// row's bit must stay inside the 0xaaaaaaaaaa0 mask that sets them.
			showRow10 = (flags & 0x20L) != 0L && quantity > 100;
			// The same test written as an if/else. A quantity of 35 shows rows 0 to 3, which need
			// more than 0, 10, 20 and 30. It hides row 4 and every later row, since 35 is not
			// above 40.
			if ((flags & 0x800000L) != 0L && quantity > 10) {
				showRow1 = true;
			} else {
				showRow1 = false;
			}
			showRow15 = (flags & 0x80L) != 0L && quantity > 150;
			if ((flags & 0x200000L) != 0L && quantity > 60) {
				showRow6 = true;
			} else {
				showRow6 = false;
			}
			if ((flags & 0x80000L) != 0L && quantity > 110) {
				showRow11 = true;
			} else {
				showRow11 = false;
			}
			if ((flags & 0x800L) != 0L && quantity > 20) {
				showRow2 = true;
			} else {
				showRow2 = false;
			}
		} else {
			// When winners are hidden or no row-affecting input changed, all 20 flags start false.
			showRow2 = false;
			showRow15 = false;
			showRow9 = false;
			showRow13 = false;
			showRow5 = false;
			showRow18 = false;
			showRow14 = false;
			showRow8 = false;
			showRow10 = false;
			showRow7 = false;
			showRow16 = false;
			showRow12 = false;
			showRow19 = false;
			showRow3 = false;
			showRow4 = false;
			showRow17 = false;
			showRow0 = false;
			showRow1 = false;
			showRow6 = false;
			showRow11 = false;
		}
		// Uses the same bits as showWinnersDirty. When it is zero, no row visibility is written in
		// this pass.
		long rowsDirty = flags & 0xeL;
		if (rowsDirty != 0L) {
			// Each row is forced false when showWinners is false, so with winners hidden all 20
			// rows are hidden whatever the quantity.
			if (!showWinners) {
				showRow10 = false;
			}
			if (!showWinners) {
				showRow15 = false;
			}
			if (!showWinners) {
				showRow7 = false;
			}
			if (!showWinners) {
				showRow2 = false;
			}
			if (!showWinners) {
				showRow13 = false;
			}
			if (!showWinners) {
				showRow18 = false;
			}
			if (!showWinners) {
				showRow5 = false;
			}
			if (!showWinners) {
				showRow11 = false;
			}
			if (!showWinners) {
				showRow6 = false;
			}
			if (!showWinners) {
				showRow1 = false;
			}
			if (!showWinners) {
				showRow16 = false;
			}
			if (!showWinners) {
				showRow14 = false;
			}
			if (!showWinners) {
				showRow19 = false;
			}
			if (!showWinners) {
				showRow3 = false;
			}
			if (!showWinners) {
				showRow8 = false;
			}
			if (!showWinners) {
				showRow9 = false;
			}
			if (!showWinners) {
				showRow0 = false;
			}
			if (!showWinners) {
				showRow4 = false;
			}
			if (!showWinners) {
				showRow12 = false;
			}
			if (!showWinners) {
				showRow17 = false;
			}
		} else {
			// These values are never applied, because the visibility calls below run only when
			// rowsDirty is non-zero.
			showRow2 = false;
			showRow15 = false;
			showRow9 = false;
			showRow13 = false;
			showRow5 = false;
			showRow18 = false;
			showRow14 = false;
			showRow8 = false;
			showRow10 = false;
			showRow7 = false;
			showRow16 = false;
			showRow12 = false;
			showRow19 = false;
			showRow3 = false;
			showRow4 = false;
			showRow17 = false;
			showRow0 = false;
			showRow1 = false;
			showRow6 = false;
			showRow11 = false;
		}
		// Bits 2 and 8: a new fragment or a full rebind hands the fragment to all 200 cells,
		// including a null fragment.
		if ((flags & 0xaL) != 0L) {
			// Cells get the fragment in declaration order, not number order.
			prizeItemBinding0.setFragment(fragment);
			prizeItemBinding9.setFragment(fragment);
			prizeItemBinding1.setFragment(fragment);
			prizeItemBinding2.setFragment(fragment);
			prizeItemBinding3.setFragment(fragment);
			prizeItemBinding4.setFragment(fragment);
			prizeItemBinding5.setFragment(fragment);
			prizeItemBinding6.setFragment(fragment);
			prizeItemBinding7.setFragment(fragment);
			prizeItemBinding8.setFragment(fragment);
			// Cell 100 gets the fragment right after cell 8, following the field declarations.
			prizeItemBinding100.setFragment(fragment);
			prizeItemBinding109.setFragment(fragment);
			prizeItemBinding102.setFragment(fragment);
			prizeItemBinding101.setFragment(fragment);
			prizeItemBinding103.setFragment(fragment);
			prizeItemBinding104.setFragment(fragment);
			prizeItemBinding105.setFragment(fragment);
			prizeItemBinding106.setFragment(fragment);
			prizeItemBinding107.setFragment(fragment);
			prizeItemBinding108.setFragment(fragment);
			prizeItemBinding10.setFragment(fragment);
			prizeItemBinding19.setFragment(fragment);
			prizeItemBinding118.setFragment(fragment);
			prizeItemBinding119.setFragment(fragment);
			prizeItemBinding110.setFragment(fragment);
			prizeItemBinding111.setFragment(fragment);
			prizeItemBinding112.setFragment(fragment);
			prizeItemBinding113.setFragment(fragment);
			prizeItemBinding114.setFragment(fragment);
			prizeItemBinding115.setFragment(fragment);
			prizeItemBinding116.setFragment(fragment);
			prizeItemBinding117.setFragment(fragment);
			prizeItemBinding11.setFragment(fragment);
			prizeItemBinding127.setFragment(fragment);
			prizeItemBinding129.setFragment(fragment);
			prizeItemBinding120.setFragment(fragment);
			prizeItemBinding121.setFragment(fragment);
			prizeItemBinding122.setFragment(fragment);
			prizeItemBinding123.setFragment(fragment);
			prizeItemBinding124.setFragment(fragment);
			prizeItemBinding125.setFragment(fragment);
			prizeItemBinding126.setFragment(fragment);
			prizeItemBinding128.setFragment(fragment);
			prizeItemBinding12.setFragment(fragment);
			prizeItemBinding138.setFragment(fragment);
			prizeItemBinding139.setFragment(fragment);
			prizeItemBinding130.setFragment(fragment);
			prizeItemBinding131.setFragment(fragment);
			prizeItemBinding132.setFragment(fragment);
			prizeItemBinding133.setFragment(fragment);
			prizeItemBinding134.setFragment(fragment);
			prizeItemBinding135.setFragment(fragment);
			prizeItemBinding136.setFragment(fragment);
			prizeItemBinding137.setFragment(fragment);
			prizeItemBinding13.setFragment(fragment);
			prizeItemBinding148.setFragment(fragment);
			prizeItemBinding149.setFragment(fragment);
			prizeItemBinding140.setFragment(fragment);
			prizeItemBinding141.setFragment(fragment);
			prizeItemBinding142.setFragment(fragment);
			prizeItemBinding143.setFragment(fragment);
			prizeItemBinding144.setFragment(fragment);
			prizeItemBinding145.setFragment(fragment);
			prizeItemBinding146.setFragment(fragment);
			prizeItemBinding147.setFragment(fragment);
			prizeItemBinding14.setFragment(fragment);
			prizeItemBinding158.setFragment(fragment);
			prizeItemBinding159.setFragment(fragment);
			prizeItemBinding150.setFragment(fragment);
			prizeItemBinding151.setFragment(fragment);
			prizeItemBinding153.setFragment(fragment);
			prizeItemBinding152.setFragment(fragment);
			prizeItemBinding154.setFragment(fragment);
			prizeItemBinding155.setFragment(fragment);
			prizeItemBinding156.setFragment(fragment);
			prizeItemBinding157.setFragment(fragment);
			prizeItemBinding15.setFragment(fragment);
			prizeItemBinding168.setFragment(fragment);
			prizeItemBinding169.setFragment(fragment);
			prizeItemBinding160.setFragment(fragment);
			prizeItemBinding161.setFragment(fragment);
			prizeItemBinding162.setFragment(fragment);
			prizeItemBinding163.setFragment(fragment);
			prizeItemBinding164.setFragment(fragment);
			prizeItemBinding165.setFragment(fragment);
			prizeItemBinding166.setFragment(fragment);
			prizeItemBinding167.setFragment(fragment);
			prizeItemBinding16.setFragment(fragment);
			prizeItemBinding179.setFragment(fragment);
			prizeItemBinding178.setFragment(fragment);
			prizeItemBinding170.setFragment(fragment);
			prizeItemBinding171.setFragment(fragment);
			prizeItemBinding172.setFragment(fragment);
			prizeItemBinding173.setFragment(fragment);
			prizeItemBinding174.setFragment(fragment);
			prizeItemBinding175.setFragment(fragment);
			prizeItemBinding176.setFragment(fragment);
			prizeItemBinding177.setFragment(fragment);
			prizeItemBinding17.setFragment(fragment);
			prizeItemBinding188.setFragment(fragment);
			prizeItemBinding189.setFragment(fragment);
			prizeItemBinding180.setFragment(fragment);
			prizeItemBinding181.setFragment(fragment);
			prizeItemBinding182.setFragment(fragment);
			prizeItemBinding183.setFragment(fragment);
			prizeItemBinding184.setFragment(fragment);
			prizeItemBinding185.setFragment(fragment);
			prizeItemBinding186.setFragment(fragment);
			prizeItemBinding187.setFragment(fragment);
			prizeItemBinding18.setFragment(fragment);
			prizeItemBinding198.setFragment(fragment);
			prizeItemBinding199.setFragment(fragment);
			prizeItemBinding190.setFragment(fragment);
			prizeItemBinding191.setFragment(fragment);
			prizeItemBinding192.setFragment(fragment);
			prizeItemBinding193.setFragment(fragment);
			prizeItemBinding194.setFragment(fragment);
			prizeItemBinding195.setFragment(fragment);
			prizeItemBinding196.setFragment(fragment);
			prizeItemBinding197.setFragment(fragment);
			prizeItemBinding20.setFragment(fragment);
			prizeItemBinding29.setFragment(fragment);
			prizeItemBinding21.setFragment(fragment);
			prizeItemBinding22.setFragment(fragment);
			prizeItemBinding23.setFragment(fragment);
			prizeItemBinding24.setFragment(fragment);
			prizeItemBinding26.setFragment(fragment);
			prizeItemBinding25.setFragment(fragment);
			prizeItemBinding27.setFragment(fragment);
			prizeItemBinding28.setFragment(fragment);
			prizeItemBinding30.setFragment(fragment);
			prizeItemBinding39.setFragment(fragment);
			prizeItemBinding31.setFragment(fragment);
			prizeItemBinding32.setFragment(fragment);
			prizeItemBinding33.setFragment(fragment);
			prizeItemBinding34.setFragment(fragment);
			prizeItemBinding35.setFragment(fragment);
			prizeItemBinding36.setFragment(fragment);
			prizeItemBinding37.setFragment(fragment);
			prizeItemBinding38.setFragment(fragment);
			prizeItemBinding40.setFragment(fragment);
			prizeItemBinding49.setFragment(fragment);
			prizeItemBinding41.setFragment(fragment);
			prizeItemBinding42.setFragment(fragment);
			prizeItemBinding43.setFragment(fragment);
			prizeItemBinding44.setFragment(fragment);
			prizeItemBinding45.setFragment(fragment);
			prizeItemBinding46.setFragment(fragment);
			prizeItemBinding47.setFragment(fragment);
			prizeItemBinding48.setFragment(fragment);
			prizeItemBinding51.setFragment(fragment);
			prizeItemBinding59.setFragment(fragment);
			prizeItemBinding50.setFragment(fragment);
			prizeItemBinding52.setFragment(fragment);
			prizeItemBinding53.setFragment(fragment);
			prizeItemBinding54.setFragment(fragment);
			prizeItemBinding55.setFragment(fragment);
			prizeItemBinding56.setFragment(fragment);
			prizeItemBinding57.setFragment(fragment);
			prizeItemBinding58.setFragment(fragment);
			prizeItemBinding60.setFragment(fragment);
			prizeItemBinding69.setFragment(fragment);
			prizeItemBinding61.setFragment(fragment);
			prizeItemBinding62.setFragment(fragment);
			prizeItemBinding63.setFragment(fragment);
			prizeItemBinding64.setFragment(fragment);
			prizeItemBinding65.setFragment(fragment);
			prizeItemBinding66.setFragment(fragment);
			prizeItemBinding67.setFragment(fragment);
			prizeItemBinding68.setFragment(fragment);
			prizeItemBinding70.setFragment(fragment);
			prizeItemBinding79.setFragment(fragment);
			prizeItemBinding71.setFragment(fragment);
			prizeItemBinding72.setFragment(fragment);
			prizeItemBinding73.setFragment(fragment);
			prizeItemBinding74.setFragment(fragment);
			prizeItemBinding75.setFragment(fragment);
			prizeItemBinding77.setFragment(fragment);
			prizeItemBinding76.setFragment(fragment);
			prizeItemBinding78.setFragment(fragment);
			prizeItemBinding80.setFragment(fragment);
			prizeItemBinding89.setFragment(fragment);
			prizeItemBinding81.setFragment(fragment);
			prizeItemBinding82.setFragment(fragment);
			prizeItemBinding83.setFragment(fragment);
			prizeItemBinding84.setFragment(fragment);
			prizeItemBinding85.setFragment(fragment);
			prizeItemBinding86.setFragment(fragment);
			prizeItemBinding87.setFragment(fragment);
			prizeItemBinding88.setFragment(fragment);
			prizeItemBinding90.setFragment(fragment);
			prizeItemBinding99.setFragment(fragment);
			prizeItemBinding91.setFragment(fragment);
			prizeItemBinding92.setFragment(fragment);
			prizeItemBinding93.setFragment(fragment);
			prizeItemBinding94.setFragment(fragment);
			prizeItemBinding95.setFragment(fragment);
			prizeItemBinding96.setFragment(fragment);
			prizeItemBinding97.setFragment(fragment);
			prizeItemBinding98.setFragment(fragment);
		}
		// Only a full rebind sets the indexes. Each later full rebind sets the same values again,
		// since bit 8 comes only from invalidateAll().
		if ((flags & 8L) != 0L) {
			// Each cell gets its own number as index, which is its slot minus 20. Cell 0, at slot
			// 20, gets 0.
			prizeItemBinding0.setIndex(0);
			prizeItemBinding9.setIndex(9);
			prizeItemBinding1.setIndex(1);
			prizeItemBinding2.setIndex(2);
			prizeItemBinding3.setIndex(3);
			prizeItemBinding4.setIndex(4);
			prizeItemBinding5.setIndex(5);
			prizeItemBinding6.setIndex(6);
			prizeItemBinding7.setIndex(7);
			prizeItemBinding8.setIndex(8);
			// Cell 100 gets index 100 even though it is the first child of winnerRow10. Indexes
			// run from 0 to 199 across all rows, and row r holds 10r to 10r + 9.
			prizeItemBinding100.setIndex(100);
			prizeItemBinding109.setIndex(109);
			prizeItemBinding102.setIndex(102);
			prizeItemBinding101.setIndex(101);
			prizeItemBinding103.setIndex(103);
			prizeItemBinding104.setIndex(104);
			prizeItemBinding105.setIndex(105);
			prizeItemBinding106.setIndex(106);
			prizeItemBinding107.setIndex(107);
			prizeItemBinding108.setIndex(108);
			prizeItemBinding10.setIndex(10);
			prizeItemBinding19.setIndex(19);
			prizeItemBinding118.setIndex(118);
			prizeItemBinding119.setIndex(119);
			prizeItemBinding110.setIndex(110);
			prizeItemBinding111.setIndex(111);
			prizeItemBinding112.setIndex(112);
			prizeItemBinding113.setIndex(113);
			prizeItemBinding114.setIndex(114);
			prizeItemBinding115.setIndex(115);
			prizeItemBinding116.setIndex(116);
			prizeItemBinding117.setIndex(117);
			prizeItemBinding11.setIndex(11);
			prizeItemBinding127.setIndex(127);
			prizeItemBinding129.setIndex(129);
			prizeItemBinding120.setIndex(120);
			prizeItemBinding121.setIndex(121);
			prizeItemBinding122.setIndex(122);
			prizeItemBinding123.setIndex(123);
			prizeItemBinding124.setIndex(124);
			prizeItemBinding125.setIndex(125);
			prizeItemBinding126.setIndex(126);
			prizeItemBinding128.setIndex(128);
			prizeItemBinding12.setIndex(12);
			prizeItemBinding138.setIndex(138);
			prizeItemBinding139.setIndex(139);
			prizeItemBinding130.setIndex(130);
			prizeItemBinding131.setIndex(131);
			prizeItemBinding132.setIndex(132);
			prizeItemBinding133.setIndex(133);
			prizeItemBinding134.setIndex(134);
			prizeItemBinding135.setIndex(135);
			prizeItemBinding136.setIndex(136);
			prizeItemBinding137.setIndex(137);
			prizeItemBinding13.setIndex(13);
			prizeItemBinding148.setIndex(148);
			prizeItemBinding149.setIndex(149);
			prizeItemBinding140.setIndex(140);
			prizeItemBinding141.setIndex(141);
			prizeItemBinding142.setIndex(142);
			prizeItemBinding143.setIndex(143);
			prizeItemBinding144.setIndex(144);
			prizeItemBinding145.setIndex(145);
			prizeItemBinding146.setIndex(146);
			prizeItemBinding147.setIndex(147);
			prizeItemBinding14.setIndex(14);
			prizeItemBinding158.setIndex(158);
			prizeItemBinding159.setIndex(159);
			prizeItemBinding150.setIndex(150);
			prizeItemBinding151.setIndex(151);
			prizeItemBinding153.setIndex(153);
			prizeItemBinding152.setIndex(152);
			prizeItemBinding154.setIndex(154);
			prizeItemBinding155.setIndex(155);
			prizeItemBinding156.setIndex(156);
			prizeItemBinding157.setIndex(157);
			prizeItemBinding15.setIndex(15);
			prizeItemBinding168.setIndex(168);
			prizeItemBinding169.setIndex(169);
			prizeItemBinding160.setIndex(160);
			prizeItemBinding161.setIndex(161);
			prizeItemBinding162.setIndex(162);
			prizeItemBinding163.setIndex(163);
			prizeItemBinding164.setIndex(164);
			prizeItemBinding165.setIndex(165);
			prizeItemBinding166.setIndex(166);
			prizeItemBinding167.setIndex(167);
			prizeItemBinding16.setIndex(16);
			prizeItemBinding179.setIndex(179);
			prizeItemBinding178.setIndex(178);
			prizeItemBinding170.setIndex(170);
			prizeItemBinding171.setIndex(171);
			prizeItemBinding172.setIndex(172);
			prizeItemBinding173.setIndex(173);
			prizeItemBinding174.setIndex(174);
			prizeItemBinding175.setIndex(175);
			prizeItemBinding176.setIndex(176);
			prizeItemBinding177.setIndex(177);
			prizeItemBinding17.setIndex(17);
			prizeItemBinding188.setIndex(188);
			prizeItemBinding189.setIndex(189);
			prizeItemBinding180.setIndex(180);
			prizeItemBinding181.setIndex(181);
			prizeItemBinding182.setIndex(182);
			prizeItemBinding183.setIndex(183);
			prizeItemBinding184.setIndex(184);
			prizeItemBinding185.setIndex(185);
			prizeItemBinding186.setIndex(186);
			prizeItemBinding187.setIndex(187);
			prizeItemBinding18.setIndex(18);
			prizeItemBinding198.setIndex(198);
			prizeItemBinding199.setIndex(199);
			prizeItemBinding190.setIndex(190);
			prizeItemBinding191.setIndex(191);
			prizeItemBinding192.setIndex(192);
			prizeItemBinding193.setIndex(193);
			prizeItemBinding194.setIndex(194);
			prizeItemBinding195.setIndex(195);
			prizeItemBinding196.setIndex(196);
			prizeItemBinding197.setIndex(197);
			prizeItemBinding20.setIndex(20);
			prizeItemBinding29.setIndex(29);
			prizeItemBinding21.setIndex(21);
			prizeItemBinding22.setIndex(22);
			prizeItemBinding23.setIndex(23);
			prizeItemBinding24.setIndex(24);
			prizeItemBinding26.setIndex(26);
			prizeItemBinding25.setIndex(25);
			prizeItemBinding27.setIndex(27);
			prizeItemBinding28.setIndex(28);
			prizeItemBinding30.setIndex(30);
			prizeItemBinding39.setIndex(39);
			prizeItemBinding31.setIndex(31);
			prizeItemBinding32.setIndex(32);
			prizeItemBinding33.setIndex(33);
			prizeItemBinding34.setIndex(34);
			prizeItemBinding35.setIndex(35);
			prizeItemBinding36.setIndex(36);
			prizeItemBinding37.setIndex(37);
			prizeItemBinding38.setIndex(38);
			prizeItemBinding40.setIndex(40);
			prizeItemBinding49.setIndex(49);
			prizeItemBinding41.setIndex(41);
			prizeItemBinding42.setIndex(42);
			prizeItemBinding43.setIndex(43);
			prizeItemBinding44.setIndex(44);
			prizeItemBinding45.setIndex(45);
			prizeItemBinding46.setIndex(46);
			prizeItemBinding47.setIndex(47);
			prizeItemBinding48.setIndex(48);
			prizeItemBinding51.setIndex(51);
			prizeItemBinding59.setIndex(59);
			prizeItemBinding50.setIndex(50);
			prizeItemBinding52.setIndex(52);
			prizeItemBinding53.setIndex(53);
			prizeItemBinding54.setIndex(54);
			prizeItemBinding55.setIndex(55);
			prizeItemBinding56.setIndex(56);
			prizeItemBinding57.setIndex(57);
			prizeItemBinding58.setIndex(58);
			prizeItemBinding60.setIndex(60);
			prizeItemBinding69.setIndex(69);
			prizeItemBinding61.setIndex(61);
			prizeItemBinding62.setIndex(62);
			prizeItemBinding63.setIndex(63);
			prizeItemBinding64.setIndex(64);
			prizeItemBinding65.setIndex(65);
			prizeItemBinding66.setIndex(66);
			prizeItemBinding67.setIndex(67);
			prizeItemBinding68.setIndex(68);
			prizeItemBinding70.setIndex(70);
			prizeItemBinding79.setIndex(79);
			prizeItemBinding71.setIndex(71);
			prizeItemBinding72.setIndex(72);
			prizeItemBinding73.setIndex(73);
			prizeItemBinding74.setIndex(74);
			prizeItemBinding75.setIndex(75);
			prizeItemBinding77.setIndex(77);
			prizeItemBinding76.setIndex(76);
			prizeItemBinding78.setIndex(78);
			prizeItemBinding80.setIndex(80);
			prizeItemBinding89.setIndex(89);
			prizeItemBinding81.setIndex(81);
			prizeItemBinding82.setIndex(82);
			prizeItemBinding83.setIndex(83);
			prizeItemBinding84.setIndex(84);
			prizeItemBinding85.setIndex(85);
			prizeItemBinding86.setIndex(86);
			prizeItemBinding87.setIndex(87);
			prizeItemBinding88.setIndex(88);
			prizeItemBinding90.setIndex(90);
			prizeItemBinding99.setIndex(99);
			prizeItemBinding91.setIndex(91);
			prizeItemBinding92.setIndex(92);
			prizeItemBinding93.setIndex(93);
			prizeItemBinding94.setIndex(94);
			prizeItemBinding95.setIndex(95);
			prizeItemBinding96.setIndex(96);
			prizeItemBinding97.setIndex(97);
			prizeItemBinding98.setIndex(98);
		}
		// Bits 4 and 8: every cell gets the same prize, including null. This happens whether or
		// not winners are shown.
		if (prizeDirty != 0L) {
			// Cell 0 gets the prize first. The order follows the field declarations, the same as
			// the fragment and index blocks.
			prizeItemBinding0.setPrize(prize);
			prizeItemBinding9.setPrize(prize);
			prizeItemBinding1.setPrize(prize);
			prizeItemBinding2.setPrize(prize);
			prizeItemBinding3.setPrize(prize);
			prizeItemBinding4.setPrize(prize);
			prizeItemBinding5.setPrize(prize);
			prizeItemBinding6.setPrize(prize);
			prizeItemBinding7.setPrize(prize);
			prizeItemBinding8.setPrize(prize);
			prizeItemBinding100.setPrize(prize);
			prizeItemBinding109.setPrize(prize);
			prizeItemBinding102.setPrize(prize);
			prizeItemBinding101.setPrize(prize);
			prizeItemBinding103.setPrize(prize);
			prizeItemBinding104.setPrize(prize);
			prizeItemBinding105.setPrize(prize);
			prizeItemBinding106.setPrize(prize);
			prizeItemBinding107.setPrize(prize);
			prizeItemBinding108.setPrize(prize);
			prizeItemBinding10.setPrize(prize);
			prizeItemBinding19.setPrize(prize);
			prizeItemBinding118.setPrize(prize);
			prizeItemBinding119.setPrize(prize);
			prizeItemBinding110.setPrize(prize);
			prizeItemBinding111.setPrize(prize);
			prizeItemBinding112.setPrize(prize);
			prizeItemBinding113.setPrize(prize);
			prizeItemBinding114.setPrize(prize);
			prizeItemBinding115.setPrize(prize);
			prizeItemBinding116.setPrize(prize);
			prizeItemBinding117.setPrize(prize);
			prizeItemBinding11.setPrize(prize);
			prizeItemBinding127.setPrize(prize);
			prizeItemBinding129.setPrize(prize);
			prizeItemBinding120.setPrize(prize);
			prizeItemBinding121.setPrize(prize);
			prizeItemBinding122.setPrize(prize);
			prizeItemBinding123.setPrize(prize);
			prizeItemBinding124.setPrize(prize);
			prizeItemBinding125.setPrize(prize);
			prizeItemBinding126.setPrize(prize);
			prizeItemBinding128.setPrize(prize);
			prizeItemBinding12.setPrize(prize);
			prizeItemBinding138.setPrize(prize);
			prizeItemBinding139.setPrize(prize);
			prizeItemBinding130.setPrize(prize);
			prizeItemBinding131.setPrize(prize);
			prizeItemBinding132.setPrize(prize);
			prizeItemBinding133.setPrize(prize);
			prizeItemBinding134.setPrize(prize);
			prizeItemBinding135.setPrize(prize);
			prizeItemBinding136.setPrize(prize);
			prizeItemBinding137.setPrize(prize);
			prizeItemBinding13.setPrize(prize);
			prizeItemBinding148.setPrize(prize);
			prizeItemBinding149.setPrize(prize);
			prizeItemBinding140.setPrize(prize);
			prizeItemBinding141.setPrize(prize);
			prizeItemBinding142.setPrize(prize);
			prizeItemBinding143.setPrize(prize);
			prizeItemBinding144.setPrize(prize);
			prizeItemBinding145.setPrize(prize);
			prizeItemBinding146.setPrize(prize);
			prizeItemBinding147.setPrize(prize);
			prizeItemBinding14.setPrize(prize);
			prizeItemBinding158.setPrize(prize);
			prizeItemBinding159.setPrize(prize);
			prizeItemBinding150.setPrize(prize);
			prizeItemBinding151.setPrize(prize);
			prizeItemBinding153.setPrize(prize);
			prizeItemBinding152.setPrize(prize);
			prizeItemBinding154.setPrize(prize);
			prizeItemBinding155.setPrize(prize);
			prizeItemBinding156.setPrize(prize);
			prizeItemBinding157.setPrize(prize);
			prizeItemBinding15.setPrize(prize);
			prizeItemBinding168.setPrize(prize);
			prizeItemBinding169.setPrize(prize);
			prizeItemBinding160.setPrize(prize);
			prizeItemBinding161.setPrize(prize);
			prizeItemBinding162.setPrize(prize);
			prizeItemBinding163.setPrize(prize);
			prizeItemBinding164.setPrize(prize);
			prizeItemBinding165.setPrize(prize);
			prizeItemBinding166.setPrize(prize);
			prizeItemBinding167.setPrize(prize);
			prizeItemBinding16.setPrize(prize);
			prizeItemBinding179.setPrize(prize);
			prizeItemBinding178.setPrize(prize);
			prizeItemBinding170.setPrize(prize);
			prizeItemBinding171.setPrize(prize);
			prizeItemBinding172.setPrize(prize);
			prizeItemBinding173.setPrize(prize);
			prizeItemBinding174.setPrize(prize);
			prizeItemBinding175.setPrize(prize);
			prizeItemBinding176.setPrize(prize);
			prizeItemBinding177.setPrize(prize);
			prizeItemBinding17.setPrize(prize);
			prizeItemBinding188.setPrize(prize);
			prizeItemBinding189.setPrize(prize);
			prizeItemBinding180.setPrize(prize);
			prizeItemBinding181.setPrize(prize);
			prizeItemBinding182.setPrize(prize);
			prizeItemBinding183.setPrize(prize);
			prizeItemBinding184.setPrize(prize);
			prizeItemBinding185.setPrize(prize);
			prizeItemBinding186.setPrize(prize);
			prizeItemBinding187.setPrize(prize);
			prizeItemBinding18.setPrize(prize);
			prizeItemBinding198.setPrize(prize);
			prizeItemBinding199.setPrize(prize);
			prizeItemBinding190.setPrize(prize);
			prizeItemBinding191.setPrize(prize);
			prizeItemBinding192.setPrize(prize);
			prizeItemBinding193.setPrize(prize);
			prizeItemBinding194.setPrize(prize);
			prizeItemBinding195.setPrize(prize);
			prizeItemBinding196.setPrize(prize);
			prizeItemBinding197.setPrize(prize);
			prizeItemBinding20.setPrize(prize);
			prizeItemBinding29.setPrize(prize);
			prizeItemBinding21.setPrize(prize);
			prizeItemBinding22.setPrize(prize);
			prizeItemBinding23.setPrize(prize);
			prizeItemBinding24.setPrize(prize);
			prizeItemBinding26.setPrize(prize);
			prizeItemBinding25.setPrize(prize);
			prizeItemBinding27.setPrize(prize);
			prizeItemBinding28.setPrize(prize);
			prizeItemBinding30.setPrize(prize);
			prizeItemBinding39.setPrize(prize);
			prizeItemBinding31.setPrize(prize);
			prizeItemBinding32.setPrize(prize);
			prizeItemBinding33.setPrize(prize);
			prizeItemBinding34.setPrize(prize);
			prizeItemBinding35.setPrize(prize);
			prizeItemBinding36.setPrize(prize);
			prizeItemBinding37.setPrize(prize);
			prizeItemBinding38.setPrize(prize);
			prizeItemBinding40.setPrize(prize);
			prizeItemBinding49.setPrize(prize);
			prizeItemBinding41.setPrize(prize);
			prizeItemBinding42.setPrize(prize);
			prizeItemBinding43.setPrize(prize);
			prizeItemBinding44.setPrize(prize);
			prizeItemBinding45.setPrize(prize);
			prizeItemBinding46.setPrize(prize);
			prizeItemBinding47.setPrize(prize);
			prizeItemBinding48.setPrize(prize);
			prizeItemBinding51.setPrize(prize);
			prizeItemBinding59.setPrize(prize);
			prizeItemBinding50.setPrize(prize);
			prizeItemBinding52.setPrize(prize);
			prizeItemBinding53.setPrize(prize);
			prizeItemBinding54.setPrize(prize);
			prizeItemBinding55.setPrize(prize);
			prizeItemBinding56.setPrize(prize);
			prizeItemBinding57.setPrize(prize);
			prizeItemBinding58.setPrize(prize);
			prizeItemBinding60.setPrize(prize);
			prizeItemBinding69.setPrize(prize);
			prizeItemBinding61.setPrize(prize);
			prizeItemBinding62.setPrize(prize);
			prizeItemBinding63.setPrize(prize);
			prizeItemBinding64.setPrize(prize);
			prizeItemBinding65.setPrize(prize);
			prizeItemBinding66.setPrize(prize);
			prizeItemBinding67.setPrize(prize);
			prizeItemBinding68.setPrize(prize);
			prizeItemBinding70.setPrize(prize);
			prizeItemBinding79.setPrize(prize);
			prizeItemBinding71.setPrize(prize);
			prizeItemBinding72.setPrize(prize);
			prizeItemBinding73.setPrize(prize);
			prizeItemBinding74.setPrize(prize);
			prizeItemBinding75.setPrize(prize);
			prizeItemBinding77.setPrize(prize);
			prizeItemBinding76.setPrize(prize);
			prizeItemBinding78.setPrize(prize);
			prizeItemBinding80.setPrize(prize);
			prizeItemBinding89.setPrize(prize);
			prizeItemBinding81.setPrize(prize);
			prizeItemBinding82.setPrize(prize);
			prizeItemBinding83.setPrize(prize);
			prizeItemBinding84.setPrize(prize);
			prizeItemBinding85.setPrize(prize);
			prizeItemBinding86.setPrize(prize);
			prizeItemBinding87.setPrize(prize);
			prizeItemBinding88.setPrize(prize);
			prizeItemBinding90.setPrize(prize);
			prizeItemBinding99.setPrize(prize);
			prizeItemBinding91.setPrize(prize);
			prizeItemBinding92.setPrize(prize);
			prizeItemBinding93.setPrize(prize);
			prizeItemBinding94.setPrize(prize);
			prizeItemBinding95.setPrize(prize);
			prizeItemBinding96.setPrize(prize);
			prizeItemBinding97.setPrize(prize);
			prizeItemBinding98.setPrize(prize);
		}
		// Bits 1 and 8: the resources reach the cells on a resources change or a full rebind. With
		// bit 1 alone, this block and the cell passes below are the only work done.
		if ((flags & 9L) != 0L) {
			// Every cell gets the same Resources object, including null.
			prizeItemBinding0.setResources(resources);
			prizeItemBinding9.setResources(resources);
			prizeItemBinding1.setResources(resources);
			prizeItemBinding2.setResources(resources);
			prizeItemBinding3.setResources(resources);
			prizeItemBinding4.setResources(resources);
			prizeItemBinding5.setResources(resources);
			prizeItemBinding6.setResources(resources);
			prizeItemBinding7.setResources(resources);
			prizeItemBinding8.setResources(resources);
			prizeItemBinding100.setResources(resources);
			prizeItemBinding109.setResources(resources);
			prizeItemBinding102.setResources(resources);
			prizeItemBinding101.setResources(resources);
			prizeItemBinding103.setResources(resources);
			prizeItemBinding104.setResources(resources);
			prizeItemBinding105.setResources(resources);
			prizeItemBinding106.setResources(resources);
			prizeItemBinding107.setResources(resources);
			prizeItemBinding108.setResources(resources);
			prizeItemBinding10.setResources(resources);
			prizeItemBinding19.setResources(resources);
			prizeItemBinding118.setResources(resources);
			prizeItemBinding119.setResources(resources);
			prizeItemBinding110.setResources(resources);
			prizeItemBinding111.setResources(resources);
			prizeItemBinding112.setResources(resources);
			prizeItemBinding113.setResources(resources);
			prizeItemBinding114.setResources(resources);
			prizeItemBinding115.setResources(resources);
			prizeItemBinding116.setResources(resources);
			prizeItemBinding117.setResources(resources);
			prizeItemBinding11.setResources(resources);
			prizeItemBinding127.setResources(resources);
			prizeItemBinding129.setResources(resources);
			prizeItemBinding120.setResources(resources);
			prizeItemBinding121.setResources(resources);
			prizeItemBinding122.setResources(resources);
			prizeItemBinding123.setResources(resources);
			prizeItemBinding124.setResources(resources);
			prizeItemBinding125.setResources(resources);
			prizeItemBinding126.setResources(resources);
			prizeItemBinding128.setResources(resources);
			prizeItemBinding12.setResources(resources);
			prizeItemBinding138.setResources(resources);
			prizeItemBinding139.setResources(resources);
			prizeItemBinding130.setResources(resources);
			prizeItemBinding131.setResources(resources);
			prizeItemBinding132.setResources(resources);
			prizeItemBinding133.setResources(resources);
			prizeItemBinding134.setResources(resources);
			prizeItemBinding135.setResources(resources);
			prizeItemBinding136.setResources(resources);
			prizeItemBinding137.setResources(resources);
			prizeItemBinding13.setResources(resources);
			prizeItemBinding148.setResources(resources);
			prizeItemBinding149.setResources(resources);
			prizeItemBinding140.setResources(resources);
			prizeItemBinding141.setResources(resources);
			prizeItemBinding142.setResources(resources);
			prizeItemBinding143.setResources(resources);
			prizeItemBinding144.setResources(resources);
			prizeItemBinding145.setResources(resources);
			prizeItemBinding146.setResources(resources);
			prizeItemBinding147.setResources(resources);
			prizeItemBinding14.setResources(resources);
			prizeItemBinding158.setResources(resources);
			prizeItemBinding159.setResources(resources);
			prizeItemBinding150.setResources(resources);
			prizeItemBinding151.setResources(resources);
			prizeItemBinding153.setResources(resources);
			prizeItemBinding152.setResources(resources);
			prizeItemBinding154.setResources(resources);
			prizeItemBinding155.setResources(resources);
			prizeItemBinding156.setResources(resources);
			prizeItemBinding157.setResources(resources);
			prizeItemBinding15.setResources(resources);
			prizeItemBinding168.setResources(resources);
			prizeItemBinding169.setResources(resources);
			prizeItemBinding160.setResources(resources);
			prizeItemBinding161.setResources(resources);
			prizeItemBinding162.setResources(resources);
			prizeItemBinding163.setResources(resources);
			prizeItemBinding164.setResources(resources);
			prizeItemBinding165.setResources(resources);
			prizeItemBinding166.setResources(resources);
			prizeItemBinding167.setResources(resources);
			prizeItemBinding16.setResources(resources);
			prizeItemBinding179.setResources(resources);
			prizeItemBinding178.setResources(resources);
			prizeItemBinding170.setResources(resources);
			prizeItemBinding171.setResources(resources);
			prizeItemBinding172.setResources(resources);
			prizeItemBinding173.setResources(resources);
			prizeItemBinding174.setResources(resources);
			prizeItemBinding175.setResources(resources);
			prizeItemBinding176.setResources(resources);
			prizeItemBinding177.setResources(resources);
			prizeItemBinding17.setResources(resources);
			prizeItemBinding188.setResources(resources);
			prizeItemBinding189.setResources(resources);
			prizeItemBinding180.setResources(resources);
			prizeItemBinding181.setResources(resources);
			prizeItemBinding182.setResources(resources);
			prizeItemBinding183.setResources(resources);
			prizeItemBinding184.setResources(resources);
			prizeItemBinding185.setResources(resources);
			prizeItemBinding186.setResources(resources);
			prizeItemBinding187.setResources(resources);
			prizeItemBinding18.setResources(resources);
			prizeItemBinding198.setResources(resources);
			prizeItemBinding199.setResources(resources);
			prizeItemBinding190.setResources(resources);
			prizeItemBinding191.setResources(resources);
			prizeItemBinding192.setResources(resources);
			prizeItemBinding193.setResources(resources);
			prizeItemBinding194.setResources(resources);
			prizeItemBinding195.setResources(resources);
			prizeItemBinding196.setResources(resources);
			prizeItemBinding197.setResources(resources);
			prizeItemBinding20.setResources(resources);
			prizeItemBinding29.setResources(resources);
			prizeItemBinding21.setResources(resources);
			prizeItemBinding22.setResources(resources);
			prizeItemBinding23.setResources(resources);
			prizeItemBinding24.setResources(resources);
			prizeItemBinding26.setResources(resources);
			prizeItemBinding25.setResources(resources);
			prizeItemBinding27.setResources(resources);
			prizeItemBinding28.setResources(resources);
			prizeItemBinding30.setResources(resources);
			prizeItemBinding39.setResources(resources);
			prizeItemBinding31.setResources(resources);
			prizeItemBinding32.setResources(resources);
			prizeItemBinding33.setResources(resources);
			prizeItemBinding34.setResources(resources);
			prizeItemBinding35.setResources(resources);
			prizeItemBinding36.setResources(resources);
			prizeItemBinding37.setResources(resources);
			prizeItemBinding38.setResources(resources);
			prizeItemBinding40.setResources(resources);
			prizeItemBinding49.setResources(resources);
			prizeItemBinding41.setResources(resources);
			prizeItemBinding42.setResources(resources);
			prizeItemBinding43.setResources(resources);
			prizeItemBinding44.setResources(resources);
			prizeItemBinding45.setResources(resources);
			prizeItemBinding46.setResources(resources);
			prizeItemBinding47.setResources(resources);
			prizeItemBinding48.setResources(resources);
			prizeItemBinding51.setResources(resources);
			prizeItemBinding59.setResources(resources);
			prizeItemBinding50.setResources(resources);
			prizeItemBinding52.setResources(resources);
			prizeItemBinding53.setResources(resources);
			prizeItemBinding54.setResources(resources);
			prizeItemBinding55.setResources(resources);
			prizeItemBinding56.setResources(resources);
			prizeItemBinding57.setResources(resources);
			prizeItemBinding58.setResources(resources);
			prizeItemBinding60.setResources(resources);
			prizeItemBinding69.setResources(resources);
			prizeItemBinding61.setResources(resources);
			prizeItemBinding62.setResources(resources);
			prizeItemBinding63.setResources(resources);
			prizeItemBinding64.setResources(resources);
			prizeItemBinding65.setResources(resources);
			prizeItemBinding66.setResources(resources);
			prizeItemBinding67.setResources(resources);
			prizeItemBinding68.setResources(resources);
			prizeItemBinding70.setResources(resources);
			prizeItemBinding79.setResources(resources);
			prizeItemBinding71.setResources(resources);
			prizeItemBinding72.setResources(resources);
			prizeItemBinding73.setResources(resources);
			prizeItemBinding74.setResources(resources);
			prizeItemBinding75.setResources(resources);
			prizeItemBinding77.setResources(resources);
			prizeItemBinding76.setResources(resources);
			prizeItemBinding78.setResources(resources);
			prizeItemBinding80.setResources(resources);
			prizeItemBinding89.setResources(resources);
			prizeItemBinding81.setResources(resources);
			prizeItemBinding82.setResources(resources);
			prizeItemBinding83.setResources(resources);
			prizeItemBinding84.setResources(resources);
			prizeItemBinding85.setResources(resources);
			prizeItemBinding86.setResources(resources);
			prizeItemBinding87.setResources(resources);
			prizeItemBinding88.setResources(resources);
			prizeItemBinding90.setResources(resources);
			prizeItemBinding99.setResources(resources);
			prizeItemBinding91.setResources(resources);
			prizeItemBinding92.setResources(resources);
			prizeItemBinding93.setResources(resources);
			prizeItemBinding94.setResources(resources);
			prizeItemBinding95.setResources(resources);
			prizeItemBinding96.setResources(resources);
			prizeItemBinding97.setResources(resources);
			prizeItemBinding98.setResources(resources);
		}
		// Row visibility is written only in passes where the fragment, the prize or a full rebind
		// was marked.
		if (rowsDirty != 0L) {
			// Row 0's flag goes to rootLayout, which holds cells 0 to 9. Each row view gets only
			// its own flag, and the other three arguments are null.
			BindingAdapters.setViewVisibleAnim(rootLayout, null, showRow0, null, null);
			BindingAdapters.setViewVisibleAnim(winnerRow1, null, showRow1, null, null);
			// The row calls run in name order: 1, then 10 to 19, then 2 to 9. Each row is set
			// independently of the others.
			BindingAdapters.setViewVisibleAnim(winnerRow10, null, showRow10, null, null);
			BindingAdapters.setViewVisibleAnim(winnerRow11, null, showRow11, null, null);
			BindingAdapters.setViewVisibleAnim(winnerRow12, null, showRow12, null, null);
			BindingAdapters.setViewVisibleAnim(winnerRow13, null, showRow13, null, null);
			BindingAdapters.setViewVisibleAnim(winnerRow14, null, showRow14, null, null);
			BindingAdapters.setViewVisibleAnim(winnerRow15, null, showRow15, null, null);
			BindingAdapters.setViewVisibleAnim(winnerRow16, null, showRow16, null, null);
			BindingAdapters.setViewVisibleAnim(winnerRow17, null, showRow17, null, null);
			BindingAdapters.setViewVisibleAnim(winnerRow18, null, showRow18, null, null);
			BindingAdapters.setViewVisibleAnim(winnerRow19, null, showRow19, null, null);
			BindingAdapters.setViewVisibleAnim(winnerRow2, null, showRow2, null, null);
			BindingAdapters.setViewVisibleAnim(winnerRow3, null, showRow3, null, null);
			BindingAdapters.setViewVisibleAnim(winnerRow4, null, showRow4, null, null);
			BindingAdapters.setViewVisibleAnim(winnerRow5, null, showRow5, null, null);
			BindingAdapters.setViewVisibleAnim(winnerRow6, null, showRow6, null, null);
			BindingAdapters.setViewVisibleAnim(winnerRow7, null, showRow7, null, null);
			BindingAdapters.setViewVisibleAnim(winnerRow8, null, showRow8, null, null);
			BindingAdapters.setViewVisibleAnim(winnerRow9, null, showRow9, null, null);
		}
		// Runs each cell's pending bindings now, in number order, after every push above. It is
		// called for all 200 cells in every pass, whatever bits were set.
		ViewDataBinding.executeBindingsOn(prizeItemBinding0);
		ViewDataBinding.executeBindingsOn(prizeItemBinding1);
		ViewDataBinding.executeBindingsOn(prizeItemBinding2);
		ViewDataBinding.executeBindingsOn(prizeItemBinding3);
		ViewDataBinding.executeBindingsOn(prizeItemBinding4);
		ViewDataBinding.executeBindingsOn(prizeItemBinding5);
		ViewDataBinding.executeBindingsOn(prizeItemBinding6);
		ViewDataBinding.executeBindingsOn(prizeItemBinding7);
		ViewDataBinding.executeBindingsOn(prizeItemBinding8);
		ViewDataBinding.executeBindingsOn(prizeItemBinding9);
		ViewDataBinding.executeBindingsOn(prizeItemBinding10);
		ViewDataBinding.executeBindingsOn(prizeItemBinding11);
		ViewDataBinding.executeBindingsOn(prizeItemBinding12);
		ViewDataBinding.executeBindingsOn(prizeItemBinding13);
		ViewDataBinding.executeBindingsOn(prizeItemBinding14);
		ViewDataBinding.executeBindingsOn(prizeItemBinding15);
		ViewDataBinding.executeBindingsOn(prizeItemBinding16);
		ViewDataBinding.executeBindingsOn(prizeItemBinding17);
		ViewDataBinding.executeBindingsOn(prizeItemBinding18);
		ViewDataBinding.executeBindingsOn(prizeItemBinding19);
		ViewDataBinding.executeBindingsOn(prizeItemBinding20);
		ViewDataBinding.executeBindingsOn(prizeItemBinding21);
		ViewDataBinding.executeBindingsOn(prizeItemBinding22);
		ViewDataBinding.executeBindingsOn(prizeItemBinding23);
		ViewDataBinding.executeBindingsOn(prizeItemBinding24);
		ViewDataBinding.executeBindingsOn(prizeItemBinding25);
		ViewDataBinding.executeBindingsOn(prizeItemBinding26);
		ViewDataBinding.executeBindingsOn(prizeItemBinding27);
		ViewDataBinding.executeBindingsOn(prizeItemBinding28);
		ViewDataBinding.executeBindingsOn(prizeItemBinding29);
		ViewDataBinding.executeBindingsOn(prizeItemBinding30);
		ViewDataBinding.executeBindingsOn(prizeItemBinding31);
		ViewDataBinding.executeBindingsOn(prizeItemBinding32);
		ViewDataBinding.executeBindingsOn(prizeItemBinding33);
		ViewDataBinding.executeBindingsOn(prizeItemBinding34);
		ViewDataBinding.executeBindingsOn(prizeItemBinding35);
		ViewDataBinding.executeBindingsOn(prizeItemBinding36);
		ViewDataBinding.executeBindingsOn(prizeItemBinding37);
		ViewDataBinding.executeBindingsOn(prizeItemBinding38);
		ViewDataBinding.executeBindingsOn(prizeItemBinding39);
		ViewDataBinding.executeBindingsOn(prizeItemBinding40);
		ViewDataBinding.executeBindingsOn(prizeItemBinding41);
		ViewDataBinding.executeBindingsOn(prizeItemBinding42);
		ViewDataBinding.executeBindingsOn(prizeItemBinding43);
		ViewDataBinding.executeBindingsOn(prizeItemBinding44);
		ViewDataBinding.executeBindingsOn(prizeItemBinding45);
		ViewDataBinding.executeBindingsOn(prizeItemBinding46);
		ViewDataBinding.executeBindingsOn(prizeItemBinding47);
		ViewDataBinding.executeBindingsOn(prizeItemBinding48);
		ViewDataBinding.executeBindingsOn(prizeItemBinding49);
		ViewDataBinding.executeBindingsOn(prizeItemBinding50);
		ViewDataBinding.executeBindingsOn(prizeItemBinding51);
		ViewDataBinding.executeBindingsOn(prizeItemBinding52);
		ViewDataBinding.executeBindingsOn(prizeItemBinding53);
		ViewDataBinding.executeBindingsOn(prizeItemBinding54);
		ViewDataBinding.executeBindingsOn(prizeItemBinding55);
		ViewDataBinding.executeBindingsOn(prizeItemBinding56);
		ViewDataBinding.executeBindingsOn(prizeItemBinding57);
		ViewDataBinding.executeBindingsOn(prizeItemBinding58);
		ViewDataBinding.executeBindingsOn(prizeItemBinding59);
		ViewDataBinding.executeBindingsOn(prizeItemBinding60);
		ViewDataBinding.executeBindingsOn(prizeItemBinding61);
		ViewDataBinding.executeBindingsOn(prizeItemBinding62);
		ViewDataBinding.executeBindingsOn(prizeItemBinding63);
		ViewDataBinding.executeBindingsOn(prizeItemBinding64);
		ViewDataBinding.executeBindingsOn(prizeItemBinding65);
		ViewDataBinding.executeBindingsOn(prizeItemBinding66);
		ViewDataBinding.executeBindingsOn(prizeItemBinding67);
		ViewDataBinding.executeBindingsOn(prizeItemBinding68);
		ViewDataBinding.executeBindingsOn(prizeItemBinding69);
		ViewDataBinding.executeBindingsOn(prizeItemBinding70);
		ViewDataBinding.executeBindingsOn(prizeItemBinding71);
		ViewDataBinding.executeBindingsOn(prizeItemBinding72);
		ViewDataBinding.executeBindingsOn(prizeItemBinding73);
		ViewDataBinding.executeBindingsOn(prizeItemBinding74);
		ViewDataBinding.executeBindingsOn(prizeItemBinding75);
		ViewDataBinding.executeBindingsOn(prizeItemBinding76);
		ViewDataBinding.executeBindingsOn(prizeItemBinding77);
		ViewDataBinding.executeBindingsOn(prizeItemBinding78);
		ViewDataBinding.executeBindingsOn(prizeItemBinding79);
		ViewDataBinding.executeBindingsOn(prizeItemBinding80);
		ViewDataBinding.executeBindingsOn(prizeItemBinding81);
		ViewDataBinding.executeBindingsOn(prizeItemBinding82);
		ViewDataBinding.executeBindingsOn(prizeItemBinding83);
		ViewDataBinding.executeBindingsOn(prizeItemBinding84);
		ViewDataBinding.executeBindingsOn(prizeItemBinding85);
		ViewDataBinding.executeBindingsOn(prizeItemBinding86);
		ViewDataBinding.executeBindingsOn(prizeItemBinding87);
		ViewDataBinding.executeBindingsOn(prizeItemBinding88);
		ViewDataBinding.executeBindingsOn(prizeItemBinding89);
		ViewDataBinding.executeBindingsOn(prizeItemBinding90);
		ViewDataBinding.executeBindingsOn(prizeItemBinding91);
		ViewDataBinding.executeBindingsOn(prizeItemBinding92);
		ViewDataBinding.executeBindingsOn(prizeItemBinding93);
		ViewDataBinding.executeBindingsOn(prizeItemBinding94);
		ViewDataBinding.executeBindingsOn(prizeItemBinding95);
		ViewDataBinding.executeBindingsOn(prizeItemBinding96);
		ViewDataBinding.executeBindingsOn(prizeItemBinding97);
		ViewDataBinding.executeBindingsOn(prizeItemBinding98);
		ViewDataBinding.executeBindingsOn(prizeItemBinding99);
		// Cells 100 to 199 follow cells 0 to 99 in plain number order.
		ViewDataBinding.executeBindingsOn(prizeItemBinding100);
		ViewDataBinding.executeBindingsOn(prizeItemBinding101);
		ViewDataBinding.executeBindingsOn(prizeItemBinding102);
		ViewDataBinding.executeBindingsOn(prizeItemBinding103);
		ViewDataBinding.executeBindingsOn(prizeItemBinding104);
		ViewDataBinding.executeBindingsOn(prizeItemBinding105);
		ViewDataBinding.executeBindingsOn(prizeItemBinding106);
		ViewDataBinding.executeBindingsOn(prizeItemBinding107);
		ViewDataBinding.executeBindingsOn(prizeItemBinding108);
		ViewDataBinding.executeBindingsOn(prizeItemBinding109);
		ViewDataBinding.executeBindingsOn(prizeItemBinding110);
		ViewDataBinding.executeBindingsOn(prizeItemBinding111);
		ViewDataBinding.executeBindingsOn(prizeItemBinding112);
		ViewDataBinding.executeBindingsOn(prizeItemBinding113);
		ViewDataBinding.executeBindingsOn(prizeItemBinding114);
		ViewDataBinding.executeBindingsOn(prizeItemBinding115);
		ViewDataBinding.executeBindingsOn(prizeItemBinding116);
		ViewDataBinding.executeBindingsOn(prizeItemBinding117);
		ViewDataBinding.executeBindingsOn(prizeItemBinding118);
		ViewDataBinding.executeBindingsOn(prizeItemBinding119);
		ViewDataBinding.executeBindingsOn(prizeItemBinding120);
		ViewDataBinding.executeBindingsOn(prizeItemBinding121);
		ViewDataBinding.executeBindingsOn(prizeItemBinding122);
		ViewDataBinding.executeBindingsOn(prizeItemBinding123);
		ViewDataBinding.executeBindingsOn(prizeItemBinding124);
		ViewDataBinding.executeBindingsOn(prizeItemBinding125);
		ViewDataBinding.executeBindingsOn(prizeItemBinding126);
		ViewDataBinding.executeBindingsOn(prizeItemBinding127);
		ViewDataBinding.executeBindingsOn(prizeItemBinding128);
		ViewDataBinding.executeBindingsOn(prizeItemBinding129);
		ViewDataBinding.executeBindingsOn(prizeItemBinding130);
		ViewDataBinding.executeBindingsOn(prizeItemBinding131);
		ViewDataBinding.executeBindingsOn(prizeItemBinding132);
		ViewDataBinding.executeBindingsOn(prizeItemBinding133);
		ViewDataBinding.executeBindingsOn(prizeItemBinding134);
		ViewDataBinding.executeBindingsOn(prizeItemBinding135);
		ViewDataBinding.executeBindingsOn(prizeItemBinding136);
		ViewDataBinding.executeBindingsOn(prizeItemBinding137);
		ViewDataBinding.executeBindingsOn(prizeItemBinding138);
		ViewDataBinding.executeBindingsOn(prizeItemBinding139);
		ViewDataBinding.executeBindingsOn(prizeItemBinding140);
		ViewDataBinding.executeBindingsOn(prizeItemBinding141);
		ViewDataBinding.executeBindingsOn(prizeItemBinding142);
		ViewDataBinding.executeBindingsOn(prizeItemBinding143);
		ViewDataBinding.executeBindingsOn(prizeItemBinding144);
		ViewDataBinding.executeBindingsOn(prizeItemBinding145);
		ViewDataBinding.executeBindingsOn(prizeItemBinding146);
		ViewDataBinding.executeBindingsOn(prizeItemBinding147);
		ViewDataBinding.executeBindingsOn(prizeItemBinding148);
		ViewDataBinding.executeBindingsOn(prizeItemBinding149);
		ViewDataBinding.executeBindingsOn(prizeItemBinding150);
		ViewDataBinding.executeBindingsOn(prizeItemBinding151);
		ViewDataBinding.executeBindingsOn(prizeItemBinding152);
		ViewDataBinding.executeBindingsOn(prizeItemBinding153);
		ViewDataBinding.executeBindingsOn(prizeItemBinding154);
		ViewDataBinding.executeBindingsOn(prizeItemBinding155);
		ViewDataBinding.executeBindingsOn(prizeItemBinding156);
		ViewDataBinding.executeBindingsOn(prizeItemBinding157);
		ViewDataBinding.executeBindingsOn(prizeItemBinding158);
		ViewDataBinding.executeBindingsOn(prizeItemBinding159);
		ViewDataBinding.executeBindingsOn(prizeItemBinding160);
		ViewDataBinding.executeBindingsOn(prizeItemBinding161);
		ViewDataBinding.executeBindingsOn(prizeItemBinding162);
		ViewDataBinding.executeBindingsOn(prizeItemBinding163);
		ViewDataBinding.executeBindingsOn(prizeItemBinding164);
		ViewDataBinding.executeBindingsOn(prizeItemBinding165);
		ViewDataBinding.executeBindingsOn(prizeItemBinding166);
		ViewDataBinding.executeBindingsOn(prizeItemBinding167);
		ViewDataBinding.executeBindingsOn(prizeItemBinding168);
		ViewDataBinding.executeBindingsOn(prizeItemBinding169);
		ViewDataBinding.executeBindingsOn(prizeItemBinding170);
		ViewDataBinding.executeBindingsOn(prizeItemBinding171);
		ViewDataBinding.executeBindingsOn(prizeItemBinding172);
		ViewDataBinding.executeBindingsOn(prizeItemBinding173);
		ViewDataBinding.executeBindingsOn(prizeItemBinding174);
		ViewDataBinding.executeBindingsOn(prizeItemBinding175);
		ViewDataBinding.executeBindingsOn(prizeItemBinding176);
		ViewDataBinding.executeBindingsOn(prizeItemBinding177);
		ViewDataBinding.executeBindingsOn(prizeItemBinding178);
		ViewDataBinding.executeBindingsOn(prizeItemBinding179);
		ViewDataBinding.executeBindingsOn(prizeItemBinding180);
		ViewDataBinding.executeBindingsOn(prizeItemBinding181);
		ViewDataBinding.executeBindingsOn(prizeItemBinding182);
		ViewDataBinding.executeBindingsOn(prizeItemBinding183);
		ViewDataBinding.executeBindingsOn(prizeItemBinding184);
		ViewDataBinding.executeBindingsOn(prizeItemBinding185);
		ViewDataBinding.executeBindingsOn(prizeItemBinding186);
		ViewDataBinding.executeBindingsOn(prizeItemBinding187);
		ViewDataBinding.executeBindingsOn(prizeItemBinding188);
		ViewDataBinding.executeBindingsOn(prizeItemBinding189);
		ViewDataBinding.executeBindingsOn(prizeItemBinding190);
		ViewDataBinding.executeBindingsOn(prizeItemBinding191);
		ViewDataBinding.executeBindingsOn(prizeItemBinding192);
		ViewDataBinding.executeBindingsOn(prizeItemBinding193);
		ViewDataBinding.executeBindingsOn(prizeItemBinding194);
		ViewDataBinding.executeBindingsOn(prizeItemBinding195);
		ViewDataBinding.executeBindingsOn(prizeItemBinding196);
		ViewDataBinding.executeBindingsOn(prizeItemBinding197);
		ViewDataBinding.executeBindingsOn(prizeItemBinding198);
		ViewDataBinding.executeBindingsOn(prizeItemBinding199);
	}

	/**
	 * Returns true if this binding has any dirty bit or if any of the 200 cells reports pending
	 * work. The cells are asked in number order, and the first true ends the scan.
	 */
	@Override
	public final boolean hasPendingBindings() {
		// This binding's flags are read under the same lock the setters use.
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		// The cells are asked outside the lock, so each answer reflects that cell at the moment it
		// is asked.
		if (prizeItemBinding0.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding1.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding2.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding3.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding4.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding5.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding6.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding7.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding8.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding9.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding10.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding11.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding12.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding13.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding14.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding15.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding16.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding17.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding18.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding19.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding20.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding21.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding22.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding23.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding24.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding25.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding26.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding27.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding28.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding29.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding30.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding31.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding32.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding33.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding34.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding35.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding36.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding37.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding38.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding39.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding40.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding41.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding42.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding43.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding44.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding45.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding46.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding47.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding48.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding49.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding50.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding51.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding52.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding53.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding54.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding55.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding56.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding57.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding58.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding59.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding60.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding61.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding62.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding63.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding64.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding65.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding66.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding67.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding68.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding69.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding70.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding71.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding72.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding73.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding74.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding75.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding76.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding77.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding78.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding79.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding80.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding81.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding82.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding83.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding84.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding85.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding86.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding87.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding88.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding89.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding90.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding91.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding92.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding93.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding94.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding95.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding96.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding97.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding98.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding99.hasPendingBindings()) {
			return true;
		}
		// Cell 100 is asked right after cell 99, matching the order of the executeBindingsOn
		// calls.
		if (prizeItemBinding100.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding101.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding102.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding103.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding104.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding105.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding106.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding107.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding108.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding109.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding110.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding111.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding112.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding113.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding114.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding115.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding116.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding117.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding118.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding119.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding120.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding121.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding122.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding123.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding124.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding125.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding126.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding127.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding128.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding129.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding130.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding131.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding132.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding133.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding134.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding135.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding136.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding137.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding138.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding139.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding140.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding141.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding142.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding143.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding144.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding145.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding146.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding147.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding148.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding149.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding150.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding151.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding152.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding153.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding154.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding155.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding156.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding157.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding158.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding159.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding160.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding161.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding162.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding163.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding164.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding165.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding166.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding167.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding168.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding169.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding170.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding171.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding172.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding173.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding174.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding175.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding176.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding177.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding178.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding179.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding180.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding181.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding182.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding183.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding184.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding185.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding186.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding187.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding188.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding189.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding190.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding191.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding192.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding193.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding194.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding195.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding196.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding197.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding198.hasPendingBindings()) {
			return true;
		}
		if (prizeItemBinding199.hasPendingBindings()) {
			return true;
		}
		// Reached only when this binding has no bits and no cell reported pending work.
		return false;
	}

	/**
	 * Marks a full rebind here and in every cell, then requests one rebind. The constructor's last
	 * step relies on this to replace the -1 in dirtyFlags.
	 */
	@Override
	public final void invalidateAll() {
		// This is an assignment, not an OR, so any pending bits 1, 2 and 4 are dropped. That loses
		// nothing, because every mask tested in executeBindings() (0xe, 0xc, 0xa, 9 and 8) includes bit 8.
		synchronized (this) {
			dirtyFlags = 8L;
		}
		// Children are reset after this binding's own flags, and the closing requestRebind() call comes only
		// after all 200 of them.
		prizeItemBinding0.invalidateAll();
		prizeItemBinding1.invalidateAll();
		prizeItemBinding2.invalidateAll();
		prizeItemBinding3.invalidateAll();
		prizeItemBinding4.invalidateAll();
		prizeItemBinding5.invalidateAll();
		prizeItemBinding6.invalidateAll();
		prizeItemBinding7.invalidateAll();
		prizeItemBinding8.invalidateAll();
		prizeItemBinding9.invalidateAll();
		prizeItemBinding10.invalidateAll();
		prizeItemBinding11.invalidateAll();
		prizeItemBinding12.invalidateAll();
		prizeItemBinding13.invalidateAll();
		prizeItemBinding14.invalidateAll();
		prizeItemBinding15.invalidateAll();
		prizeItemBinding16.invalidateAll();
		prizeItemBinding17.invalidateAll();
		prizeItemBinding18.invalidateAll();
		prizeItemBinding19.invalidateAll();
		prizeItemBinding20.invalidateAll();
		prizeItemBinding21.invalidateAll();
		prizeItemBinding22.invalidateAll();
		prizeItemBinding23.invalidateAll();
		prizeItemBinding24.invalidateAll();
		prizeItemBinding25.invalidateAll();
		prizeItemBinding26.invalidateAll();
		prizeItemBinding27.invalidateAll();
		prizeItemBinding28.invalidateAll();
		prizeItemBinding29.invalidateAll();
		prizeItemBinding30.invalidateAll();
		prizeItemBinding31.invalidateAll();
		prizeItemBinding32.invalidateAll();
		prizeItemBinding33.invalidateAll();
		prizeItemBinding34.invalidateAll();
		prizeItemBinding35.invalidateAll();
		prizeItemBinding36.invalidateAll();
		prizeItemBinding37.invalidateAll();
		prizeItemBinding38.invalidateAll();
		prizeItemBinding39.invalidateAll();
		prizeItemBinding40.invalidateAll();
		prizeItemBinding41.invalidateAll();
		prizeItemBinding42.invalidateAll();
		prizeItemBinding43.invalidateAll();
		prizeItemBinding44.invalidateAll();
		prizeItemBinding45.invalidateAll();
		prizeItemBinding46.invalidateAll();
		prizeItemBinding47.invalidateAll();
		prizeItemBinding48.invalidateAll();
		prizeItemBinding49.invalidateAll();
		prizeItemBinding50.invalidateAll();
		prizeItemBinding51.invalidateAll();
		prizeItemBinding52.invalidateAll();
		prizeItemBinding53.invalidateAll();
		prizeItemBinding54.invalidateAll();
		prizeItemBinding55.invalidateAll();
		prizeItemBinding56.invalidateAll();
		prizeItemBinding57.invalidateAll();
		prizeItemBinding58.invalidateAll();
		prizeItemBinding59.invalidateAll();
		prizeItemBinding60.invalidateAll();
		prizeItemBinding61.invalidateAll();
		prizeItemBinding62.invalidateAll();
		prizeItemBinding63.invalidateAll();
		prizeItemBinding64.invalidateAll();
		prizeItemBinding65.invalidateAll();
		prizeItemBinding66.invalidateAll();
		prizeItemBinding67.invalidateAll();
		prizeItemBinding68.invalidateAll();
		prizeItemBinding69.invalidateAll();
		prizeItemBinding70.invalidateAll();
		prizeItemBinding71.invalidateAll();
		prizeItemBinding72.invalidateAll();
		prizeItemBinding73.invalidateAll();
		prizeItemBinding74.invalidateAll();
		prizeItemBinding75.invalidateAll();
		prizeItemBinding76.invalidateAll();
		prizeItemBinding77.invalidateAll();
		prizeItemBinding78.invalidateAll();
		prizeItemBinding79.invalidateAll();
		prizeItemBinding80.invalidateAll();
		prizeItemBinding81.invalidateAll();
		prizeItemBinding82.invalidateAll();
		prizeItemBinding83.invalidateAll();
		prizeItemBinding84.invalidateAll();
		prizeItemBinding85.invalidateAll();
		prizeItemBinding86.invalidateAll();
		prizeItemBinding87.invalidateAll();
		prizeItemBinding88.invalidateAll();
		prizeItemBinding89.invalidateAll();
		prizeItemBinding90.invalidateAll();
		prizeItemBinding91.invalidateAll();
		prizeItemBinding92.invalidateAll();
		prizeItemBinding93.invalidateAll();
		prizeItemBinding94.invalidateAll();
		prizeItemBinding95.invalidateAll();
		prizeItemBinding96.invalidateAll();
		prizeItemBinding97.invalidateAll();
		prizeItemBinding98.invalidateAll();
		prizeItemBinding99.invalidateAll();
		// Cell 100 is reset after cell 99, continuing the number order from 0 to 199.
		prizeItemBinding100.invalidateAll();
		prizeItemBinding101.invalidateAll();
		prizeItemBinding102.invalidateAll();
		prizeItemBinding103.invalidateAll();
		prizeItemBinding104.invalidateAll();
		prizeItemBinding105.invalidateAll();
		prizeItemBinding106.invalidateAll();
		prizeItemBinding107.invalidateAll();
		prizeItemBinding108.invalidateAll();
		prizeItemBinding109.invalidateAll();
		prizeItemBinding110.invalidateAll();
		prizeItemBinding111.invalidateAll();
		prizeItemBinding112.invalidateAll();
		prizeItemBinding113.invalidateAll();
		prizeItemBinding114.invalidateAll();
		prizeItemBinding115.invalidateAll();
		prizeItemBinding116.invalidateAll();
		prizeItemBinding117.invalidateAll();
		prizeItemBinding118.invalidateAll();
		prizeItemBinding119.invalidateAll();
		prizeItemBinding120.invalidateAll();
		prizeItemBinding121.invalidateAll();
		prizeItemBinding122.invalidateAll();
		prizeItemBinding123.invalidateAll();
		prizeItemBinding124.invalidateAll();
		prizeItemBinding125.invalidateAll();
		prizeItemBinding126.invalidateAll();
		prizeItemBinding127.invalidateAll();
		prizeItemBinding128.invalidateAll();
		prizeItemBinding129.invalidateAll();
		prizeItemBinding130.invalidateAll();
		prizeItemBinding131.invalidateAll();
		prizeItemBinding132.invalidateAll();
		prizeItemBinding133.invalidateAll();
		prizeItemBinding134.invalidateAll();
		prizeItemBinding135.invalidateAll();
		prizeItemBinding136.invalidateAll();
		prizeItemBinding137.invalidateAll();
		prizeItemBinding138.invalidateAll();
		prizeItemBinding139.invalidateAll();
		prizeItemBinding140.invalidateAll();
		prizeItemBinding141.invalidateAll();
		prizeItemBinding142.invalidateAll();
		prizeItemBinding143.invalidateAll();
		prizeItemBinding144.invalidateAll();
		prizeItemBinding145.invalidateAll();
		prizeItemBinding146.invalidateAll();
		prizeItemBinding147.invalidateAll();
		prizeItemBinding148.invalidateAll();
		prizeItemBinding149.invalidateAll();
		prizeItemBinding150.invalidateAll();
		prizeItemBinding151.invalidateAll();
		prizeItemBinding152.invalidateAll();
		prizeItemBinding153.invalidateAll();
		prizeItemBinding154.invalidateAll();
		prizeItemBinding155.invalidateAll();
		prizeItemBinding156.invalidateAll();
		prizeItemBinding157.invalidateAll();
		prizeItemBinding158.invalidateAll();
		prizeItemBinding159.invalidateAll();
		prizeItemBinding160.invalidateAll();
		prizeItemBinding161.invalidateAll();
		prizeItemBinding162.invalidateAll();
		prizeItemBinding163.invalidateAll();
		prizeItemBinding164.invalidateAll();
		prizeItemBinding165.invalidateAll();
		prizeItemBinding166.invalidateAll();
		prizeItemBinding167.invalidateAll();
		prizeItemBinding168.invalidateAll();
		prizeItemBinding169.invalidateAll();
		prizeItemBinding170.invalidateAll();
		prizeItemBinding171.invalidateAll();
		prizeItemBinding172.invalidateAll();
		prizeItemBinding173.invalidateAll();
		prizeItemBinding174.invalidateAll();
		prizeItemBinding175.invalidateAll();
		prizeItemBinding176.invalidateAll();
		prizeItemBinding177.invalidateAll();
		prizeItemBinding178.invalidateAll();
		prizeItemBinding179.invalidateAll();
		prizeItemBinding180.invalidateAll();
		prizeItemBinding181.invalidateAll();
		prizeItemBinding182.invalidateAll();
		prizeItemBinding183.invalidateAll();
		prizeItemBinding184.invalidateAll();
		prizeItemBinding185.invalidateAll();
		prizeItemBinding186.invalidateAll();
		prizeItemBinding187.invalidateAll();
		prizeItemBinding188.invalidateAll();
		prizeItemBinding189.invalidateAll();
		prizeItemBinding190.invalidateAll();
		prizeItemBinding191.invalidateAll();
		prizeItemBinding192.invalidateAll();
		prizeItemBinding193.invalidateAll();
		prizeItemBinding194.invalidateAll();
		prizeItemBinding195.invalidateAll();
		prizeItemBinding196.invalidateAll();
		prizeItemBinding197.invalidateAll();
		prizeItemBinding198.invalidateAll();
		prizeItemBinding199.invalidateAll();
		// A single request covers this binding and the cells, because executeBindings() runs every
		// cell's bindings through executeBindingsOn.
		requestRebind();
	}

	/**
	 * No local field is observed, since the constructor passes 0, so false is returned for any id
	 * and no rebind starts from here.
	 */
	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object value) {
		return false;
	}

}
