/*
 * Groups four int arrays, each with a run of named index constants whose values are positions in
 * that array, so an entry can be looked up by name instead of by number. Every array is sorted
 * ascending, and each index run counts from 0 to that array's length minus one. The same array
 * value can sit at different positions in different arrays. An index therefore only makes sense
 * against the array its name prefix matches. Nothing here reads the fields; they are plain mutable
 * statics.
 */
package app.view;

/**
 * Abstract and with no instance members, so it only holds its static fields.
 */
public abstract class ConstraintStyleables {
	
	/**
	 * The ConstraintLayout_Layout indices run from 0 to 59, matching the 60 values in the
	 * ConstraintLayout_Layout array below. Index 0 selects that array's first value, 16842948.
	 */
	public static int ConstraintLayout_Layout_android_orientation = 0;
	public static int ConstraintLayout_Layout_android_maxWidth = 1;
	public static int ConstraintLayout_Layout_android_maxHeight = 2;
	public static int ConstraintLayout_Layout_android_minWidth = 3;
	public static int ConstraintLayout_Layout_android_minHeight = 4;
	/**
	 * The name prefix changes here from android_ to plain names. This matches the point where the
	 * array's values jump from the five small values starting 1684 to values starting 2130837, at
	 * position 5.
	 */
	public static int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 5;
	public static int ConstraintLayout_Layout_barrierDirection = 6;
	public static int ConstraintLayout_Layout_chainUseRtl = 7;
	/**
	 * Position 8 selects 2130837593, which appears in no other array in this class. The
	 * ConstraintSet run has no index for it, and that is why the two runs' offsets differ on
	 * either side of this entry.
	 */
	public static int ConstraintLayout_Layout_constraintSet = 8;
	public static int ConstraintLayout_Layout_constraint_referenced_ids = 9;
	public static int ConstraintLayout_Layout_layout_constrainedHeight = 10;
	public static int ConstraintLayout_Layout_layout_constrainedWidth = 11;
	public static int ConstraintLayout_Layout_layout_constraintBaseline_creator = 12;
	public static int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 13;
	public static int ConstraintLayout_Layout_layout_constraintBottom_creator = 14;
	public static int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 15;
	public static int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 16;
	public static int ConstraintLayout_Layout_layout_constraintCircle = 17;
	public static int ConstraintLayout_Layout_layout_constraintCircleAngle = 18;
	public static int ConstraintLayout_Layout_layout_constraintCircleRadius = 19;
	public static int ConstraintLayout_Layout_layout_constraintDimensionRatio = 20;
	public static int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 21;
	public static int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 22;
	public static int ConstraintLayout_Layout_layout_constraintGuide_begin = 23;
	public static int ConstraintLayout_Layout_layout_constraintGuide_end = 24;
	public static int ConstraintLayout_Layout_layout_constraintGuide_percent = 25;
	public static int ConstraintLayout_Layout_layout_constraintHeight_default = 26;
	public static int ConstraintLayout_Layout_layout_constraintHeight_max = 27;
	public static int ConstraintLayout_Layout_layout_constraintHeight_min = 28;
	public static int ConstraintLayout_Layout_layout_constraintHeight_percent = 29;
	/**
	 * Horizontal_bias at 30 selects 2130837678. The same value sits at ConstraintSet position 51,
	 * which is 30 plus the offset of 21 that holds after position 8.
	 */
	public static int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 30;
	public static int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 31;
	public static int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 32;
	public static int ConstraintLayout_Layout_layout_constraintLeft_creator = 33;
	public static int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 34;
	public static int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 35;
	public static int ConstraintLayout_Layout_layout_constraintRight_creator = 36;
	public static int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 37;
	public static int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 38;
	public static int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 39;
	public static int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 40;
	public static int ConstraintLayout_Layout_layout_constraintTop_creator = 41;
	public static int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 42;
	public static int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 43;
	public static int ConstraintLayout_Layout_layout_constraintVertical_bias = 44;
	public static int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 45;
	public static int ConstraintLayout_Layout_layout_constraintVertical_weight = 46;
	public static int ConstraintLayout_Layout_layout_constraintWidth_default = 47;
	public static int ConstraintLayout_Layout_layout_constraintWidth_max = 48;
	public static int ConstraintLayout_Layout_layout_constraintWidth_min = 49;
	public static int ConstraintLayout_Layout_layout_constraintWidth_percent = 50;
	/**
	 * Position 51 selects 2130837700, which directly follows 2130837698 at position 50. Gaps
	 * between the values don't affect positions; only the order of the entries counts.
	 */
	public static int ConstraintLayout_Layout_layout_editor_absoluteX = 51;
	public static int ConstraintLayout_Layout_layout_editor_absoluteY = 52;
	public static int ConstraintLayout_Layout_layout_goneMarginBottom = 53;
	public static int ConstraintLayout_Layout_layout_goneMarginEnd = 54;
	public static int ConstraintLayout_Layout_layout_goneMarginLeft = 55;
	public static int ConstraintLayout_Layout_layout_goneMarginRight = 56;
	public static int ConstraintLayout_Layout_layout_goneMarginStart = 57;
	public static int ConstraintLayout_Layout_layout_goneMarginTop = 58;
	/**
	 * Index 59 is the last one and selects the final value, 2130837710. ConstraintSet has no such
	 * value, so this run has one entry past anything the Set run mirrors.
	 */
	public static int ConstraintLayout_Layout_layout_optimizationLevel = 59;
	/**
	 * The order of the values must match the index constants above. Inserting or removing a value
	 * shifts every later position, so each index constant after that point must be renumbered with
	 * it. If they are not renumbered, names silently select their neighbours' values rather than
	 * failing.
	 */
	public static int[] ConstraintLayout_Layout = {16842948, 16843039, 16843040, 16843071, 16843072,
			2130837559, 2130837560, 2130837574, 2130837593, 2130837594, 2130837658, 2130837659, 2130837660, 2130837661,
			2130837662, 2130837663, 2130837664, 2130837665, 2130837666, 2130837667, 2130837668, 2130837669, 2130837670,
			2130837671, 2130837672, 2130837673, 2130837674, 2130837675, 2130837676, 2130837677, 2130837678, 2130837679,
			2130837680, 2130837681, 2130837682, 2130837683, 2130837684, 2130837685, 2130837686, 2130837687, 2130837688,
			2130837689, 2130837690, 2130837691, 2130837692, 2130837693, 2130837694, 2130837695, 2130837696, 2130837697,
			2130837698, 2130837700, 2130837701, 2130837702, 2130837703, 2130837704, 2130837705, 2130837706, 2130837707,
			2130837710};
	
	/**
	 * The placeholder run has two indices for a two-element array: content at 0 selects
	 * 2130837595, and emptyVisibility at 1 selects 2130837623.
	 */
	public static int ConstraintLayout_placeholder_content = 0;
	public static int ConstraintLayout_placeholder_emptyVisibility = 1;
	/**
	 * Neither value appears in the Layout or Set arrays, so this run shares no entries with the
	 * others. Its indices are only valid against this array.
	 */
	public static int[] ConstraintLayout_placeholder = {2130837595, 2130837623};
	
	/**
	 * The ConstraintSet indices run from 0 to 79 against an 80-value array. Positions 0 to 26
	 * carry the android_ prefix and hold the 27 smaller values, ending at 16843840. Orientation is
	 * 0 here as in ConstraintLayout_Layout, and both select 16842948.
	 */
	public static int ConstraintSet_android_orientation = 0;
	public static int ConstraintSet_android_id = 1;
	public static int ConstraintSet_android_visibility = 2;
	public static int ConstraintSet_android_layout_width = 3;
	public static int ConstraintSet_android_layout_height = 4;
	public static int ConstraintSet_android_layout_marginLeft = 5;
	public static int ConstraintSet_android_layout_marginTop = 6;
	public static int ConstraintSet_android_layout_marginRight = 7;
	public static int ConstraintSet_android_layout_marginBottom = 8;
	public static int ConstraintSet_android_maxWidth = 9;
	public static int ConstraintSet_android_maxHeight = 10;
	public static int ConstraintSet_android_minWidth = 11;
	public static int ConstraintSet_android_minHeight = 12;
	/**
	 * Alpha at 13 selects 16843551, the first value of the contiguous stretch that runs up to
	 * 16843560 at position 22.
	 */
	public static int ConstraintSet_android_alpha = 13;
	public static int ConstraintSet_android_transformPivotX = 14;
	public static int ConstraintSet_android_transformPivotY = 15;
	public static int ConstraintSet_android_translationX = 16;
	public static int ConstraintSet_android_translationY = 17;
	public static int ConstraintSet_android_scaleX = 18;
	public static int ConstraintSet_android_scaleY = 19;
	public static int ConstraintSet_android_rotation = 20;
	public static int ConstraintSet_android_rotationX = 21;
	public static int ConstraintSet_android_rotationY = 22;
	public static int ConstraintSet_android_layout_marginStart = 23;
	public static int ConstraintSet_android_layout_marginEnd = 24;
	public static int ConstraintSet_android_translationZ = 25;
	public static int ConstraintSet_android_elevation = 26;
	/**
	 * The plain-named entries start here, lined up with ConstraintLayout_Layout from its position
	 * 5 at an offset of 22. BarrierAllowsGoneWidgets is 27 here and 5 there, and both select
	 * 2130837559. The same holds through chainUseRtl, which is 29 here and 7 there.
	 */
	public static int ConstraintSet_barrierAllowsGoneWidgets = 27;
	public static int ConstraintSet_barrierDirection = 28;
	public static int ConstraintSet_chainUseRtl = 29;
	/**
	 * This index is 30 rather than 31 because the Set array skips the value at Layout position 8.
	 * From here on, each Set index equals its Layout index plus 21; for example,
	 * constraint_referenced_ids is 9 there and 30 here.
	 */
	public static int ConstraintSet_constraint_referenced_ids = 30;
	public static int ConstraintSet_layout_constrainedHeight = 31;
	public static int ConstraintSet_layout_constrainedWidth = 32;
	public static int ConstraintSet_layout_constraintBaseline_creator = 33;
	public static int ConstraintSet_layout_constraintBaseline_toBaselineOf = 34;
	public static int ConstraintSet_layout_constraintBottom_creator = 35;
	public static int ConstraintSet_layout_constraintBottom_toBottomOf = 36;
	public static int ConstraintSet_layout_constraintBottom_toTopOf = 37;
	public static int ConstraintSet_layout_constraintCircle = 38;
	public static int ConstraintSet_layout_constraintCircleAngle = 39;
	public static int ConstraintSet_layout_constraintCircleRadius = 40;
	public static int ConstraintSet_layout_constraintDimensionRatio = 41;
	public static int ConstraintSet_layout_constraintEnd_toEndOf = 42;
	public static int ConstraintSet_layout_constraintEnd_toStartOf = 43;
	public static int ConstraintSet_layout_constraintGuide_begin = 44;
	public static int ConstraintSet_layout_constraintGuide_end = 45;
	public static int ConstraintSet_layout_constraintGuide_percent = 46;
	public static int ConstraintSet_layout_constraintHeight_default = 47;
	public static int ConstraintSet_layout_constraintHeight_max = 48;
	public static int ConstraintSet_layout_constraintHeight_min = 49;
	public static int ConstraintSet_layout_constraintHeight_percent = 50;
	public static int ConstraintSet_layout_constraintHorizontal_bias = 51;
	public static int ConstraintSet_layout_constraintHorizontal_chainStyle = 52;
	public static int ConstraintSet_layout_constraintHorizontal_weight = 53;
	public static int ConstraintSet_layout_constraintLeft_creator = 54;
	public static int ConstraintSet_layout_constraintLeft_toLeftOf = 55;
	public static int ConstraintSet_layout_constraintLeft_toRightOf = 56;
	public static int ConstraintSet_layout_constraintRight_creator = 57;
	public static int ConstraintSet_layout_constraintRight_toLeftOf = 58;
	public static int ConstraintSet_layout_constraintRight_toRightOf = 59;
	public static int ConstraintSet_layout_constraintStart_toEndOf = 60;
	public static int ConstraintSet_layout_constraintStart_toStartOf = 61;
	public static int ConstraintSet_layout_constraintTop_creator = 62;
	public static int ConstraintSet_layout_constraintTop_toBottomOf = 63;
	public static int ConstraintSet_layout_constraintTop_toTopOf = 64;
	public static int ConstraintSet_layout_constraintVertical_bias = 65;
	public static int ConstraintSet_layout_constraintVertical_chainStyle = 66;
	public static int ConstraintSet_layout_constraintVertical_weight = 67;
	public static int ConstraintSet_layout_constraintWidth_default = 68;
	public static int ConstraintSet_layout_constraintWidth_max = 69;
	public static int ConstraintSet_layout_constraintWidth_min = 70;
	public static int ConstraintSet_layout_constraintWidth_percent = 71;
	/**
	 * Position 72 selects 2130837700, as ConstraintLayout_Layout position 51 does, since 51 plus
	 * 21 is 72.
	 */
	public static int ConstraintSet_layout_editor_absoluteX = 72;
	public static int ConstraintSet_layout_editor_absoluteY = 73;
	public static int ConstraintSet_layout_goneMarginBottom = 74;
	public static int ConstraintSet_layout_goneMarginEnd = 75;
	public static int ConstraintSet_layout_goneMarginLeft = 76;
	public static int ConstraintSet_layout_goneMarginRight = 77;
	public static int ConstraintSet_layout_goneMarginStart = 78;
	/**
	 * Index 79 is the last and selects the final value, 2130837707. The Set run has nothing
	 * matching Layout position 59.
	 */
	public static int ConstraintSet_layout_goneMarginTop = 79;
	/**
	 * Holds 80 ascending values for indices 0 to 79. Inserting a value before any position means
	 * renumbering every later ConstraintSet_ index, and the offsets of 22 and 21 against
	 * ConstraintLayout_Layout would change as well.
	 */
	public static int[] ConstraintSet = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
			16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558,
			16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130837559, 2130837560, 2130837574, 2130837594, 2130837658,
			2130837659, 2130837660, 2130837661, 2130837662, 2130837663, 2130837664, 2130837665, 2130837666, 2130837667, 2130837668,
			2130837669, 2130837670, 2130837671, 2130837672, 2130837673, 2130837674, 2130837675, 2130837676, 2130837677, 2130837678,
			2130837679, 2130837680, 2130837681, 2130837682, 2130837683, 2130837684, 2130837685, 2130837686, 2130837687, 2130837688,
			2130837689, 2130837690, 2130837691, 2130837692, 2130837693, 2130837694, 2130837695, 2130837696, 2130837697, 2130837698,
			2130837700, 2130837701, 2130837702, 2130837703, 2130837704, 2130837705, 2130837706, 2130837707};

	/**
	 * A one-entry run: index 0 selects 16842948, the same first value as the two large arrays,
	 * whose orientation indices are also 0.
	 */
	public static int LinearConstraintLayout_android_orientation = 0;
	/**
	 * The array has one element, so any index other than 0 used with it throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static int[] LinearConstraintLayout = {16842948};
}
