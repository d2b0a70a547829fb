/*
 * Gives custom views their styleable attribute arrays and the index constants used to read them
 * from a TypedArray. Each int[] lists attribute resource IDs in ascending order, and each
 * Name_attr constant is the 0-based position of that attribute in the array named Name. A view
 * passes the array to obtainStyledAttributes and reads each value back by the matching index, so
 * an array and its constants must change together. The class holds only constants and cannot be
 * instantiated.
 */
package com.bs.doostino.app;

public final class R$styleable {
    /**
     * Indices run from 0 to 0x0f (15), one for each of the sixteen array entries below; for
     * example cpb_progress_max, 0x08, reads the ninth entry of the TypedArray.
     */
    public static final int CircularProgressBar_cpb_background_progressbar_color = 0x00000000;
    public static final int CircularProgressBar_cpb_background_progressbar_color_direction = 0x00000001;
    public static final int CircularProgressBar_cpb_background_progressbar_color_end = 0x00000002;
    public static final int CircularProgressBar_cpb_background_progressbar_color_start = 0x00000003;
    public static final int CircularProgressBar_cpb_background_progressbar_width = 0x00000004;
    public static final int CircularProgressBar_cpb_indeterminate_mode = 0x00000005;
    public static final int CircularProgressBar_cpb_progress = 0x00000006;
    public static final int CircularProgressBar_cpb_progress_direction = 0x00000007;
    public static final int CircularProgressBar_cpb_progress_max = 0x00000008;
    public static final int CircularProgressBar_cpb_progressbar_color = 0x00000009;
    public static final int CircularProgressBar_cpb_progressbar_color_direction = 0x0000000a;
    public static final int CircularProgressBar_cpb_progressbar_color_end = 0x0000000b;
    public static final int CircularProgressBar_cpb_progressbar_color_start = 0x0000000c;
    public static final int CircularProgressBar_cpb_progressbar_width = 0x0000000d;
    public static final int CircularProgressBar_cpb_round_border = 0x0000000e;
    public static final int CircularProgressBar_cpb_start_angle = 0x0000000f;
    /**
     * Its length sets the size of the TypedArray, so any index of 16 or more would fall outside
     * it.
     */
    public static final int[] CircularProgressBar = {
            0x7f0401b6, 0x7f0401b7, 0x7f0401b8, 0x7f0401b9,
            0x7f0401ba, 0x7f0401bb, 0x7f0401bc, 0x7f0401bd,
            0x7f0401be, 0x7f0401bf, 0x7f0401c0, 0x7f0401c1,
            0x7f0401c2, 0x7f0401c3, 0x7f0401c4, 0x7f0401c5
    };
    /**
     * Indices run from 0 to 0x10 (16), matching seventeen entries, with underline_link last at 16.
     */
    public static final int DropdownTextView_arrow_drawable = 0x00000000;
    public static final int DropdownTextView_bg_drawable_expanded = 0x00000001;
    public static final int DropdownTextView_bg_drawable_regular = 0x00000002;
    public static final int DropdownTextView_content_font = 0x00000003;
    public static final int DropdownTextView_content_padding = 0x00000004;
    public static final int DropdownTextView_content_text = 0x00000005;
    public static final int DropdownTextView_content_text_color = 0x00000006;
    public static final int DropdownTextView_content_text_size = 0x00000007;
    public static final int DropdownTextView_expand_duration = 0x00000008;
    public static final int DropdownTextView_link_text_color = 0x00000009;
    public static final int DropdownTextView_panel_padding = 0x0000000a;
    public static final int DropdownTextView_title_font = 0x0000000b;
    public static final int DropdownTextView_title_text = 0x0000000c;
    public static final int DropdownTextView_title_text_color = 0x0000000d;
    public static final int DropdownTextView_title_text_color_expanded = 0x0000000e;
    public static final int DropdownTextView_title_text_size = 0x0000000f;
    public static final int DropdownTextView_underline_link = 0x00000010;
    /**
     * Unlike CircularProgressBar, these IDs are not consecutive; only their order matters for the
     * indices, not the gaps between them.
     */
    public static final int[] DropdownTextView = {
            0x7f040057, 0x7f0400a8, 0x7f0400a9, 0x7f04019c,
            0x7f04019d, 0x7f04019e, 0x7f04019f, 0x7f0401a0,
            0x7f04024d, 0x7f0403b3, 0x7f0404e4, 0x7f04066a,
            0x7f04066b, 0x7f04066c, 0x7f04066d, 0x7f04066e,
            0x7f0406a7
    };
    /**
     * Indices run from 0 to 0x0c (12) for thirteen entries, in the character order of the names;
     * readLessText at 0x0a (10) therefore comes before readMoreText at 0x0b (11).
     */
    public static final int ExpandableTextView_anchorPoint = 0x00000000;
    public static final int ExpandableTextView_anchorTextColor = 0x00000001;
    public static final int ExpandableTextView_animDuration = 0x00000002;
    public static final int ExpandableTextView_collapsedLines = 0x00000003;
    public static final int ExpandableTextView_ellipsizeText = 0x00000004;
    public static final int ExpandableTextView_ellipsizeTextColor = 0x00000005;
    public static final int ExpandableTextView_expandType = 0x00000006;
    public static final int ExpandableTextView_foregroundColor = 0x00000007;
    public static final int ExpandableTextView_isExpanded = 0x00000008;
    public static final int ExpandableTextView_isUnderlined = 0x00000009;
    public static final int ExpandableTextView_readLessText = 0x0000000a;
    public static final int ExpandableTextView_readMoreText = 0x0000000b;
    public static final int ExpandableTextView_textMode = 0x0000000c;
    public static final int[] ExpandableTextView = {
            0x7f040044, 0x7f040045, 0x7f040046, 0x7f040134,
            0x7f040231, 0x7f040232, 0x7f04024c, 0x7f0402a5,
            0x7f040320, 0x7f040325, 0x7f04051f, 0x7f040520,
            0x7f040631
    };
    /**
     * Indices follow the character order of the names, in which uppercase letters sort before '_',
     * so animLength is 0, animLengthRand is 1 and anim_duration is 2.
     */
    public static final int HeartLayout_animLength = 0x00000000;
    public static final int HeartLayout_animLengthRand = 0x00000001;
    public static final int HeartLayout_anim_duration = 0x00000002;
    public static final int HeartLayout_bezierFactor = 0x00000003;
    public static final int HeartLayout_heart_height = 0x00000004;
    public static final int HeartLayout_heart_width = 0x00000005;
    public static final int HeartLayout_initX = 0x00000006;
    public static final int HeartLayout_initY = 0x00000007;
    public static final int HeartLayout_xPointFactor = 0x00000008;
    public static final int HeartLayout_xRand = 0x00000009;
    public static final int[] HeartLayout = {
            0x7f040047, 0x7f040048, 0x7f040049, 0x7f0400a7,
            0x7f0402bf, 0x7f0402c0, 0x7f040309, 0x7f04030a,
            0x7f0406cb, 0x7f0406cc
    };
    /**
     * Indices run from 0 to 0x26 (38) for thirty-nine attributes; the same name ordering puts
     * ms_hint at 0x13 (19) ahead of ms_hintColor, ms_hintTextSize, ms_hintView and ms_hint_color.
     */
    public static final int MaterialSpinner_ms_alignLabels = 0x00000000;
    public static final int MaterialSpinner_ms_alwaysShowFloatingLabel = 0x00000001;
    public static final int MaterialSpinner_ms_arrowColor = 0x00000002;
    public static final int MaterialSpinner_ms_arrowSize = 0x00000003;
    public static final int MaterialSpinner_ms_arrow_tint = 0x00000004;
    public static final int MaterialSpinner_ms_background_color = 0x00000005;
    public static final int MaterialSpinner_ms_background_selector = 0x00000006;
    public static final int MaterialSpinner_ms_baseColor = 0x00000007;
    public static final int MaterialSpinner_ms_dropDownHintView = 0x00000008;
    public static final int MaterialSpinner_ms_dropdown_height = 0x00000009;
    public static final int MaterialSpinner_ms_dropdown_max_height = 0x0000000a;
    public static final int MaterialSpinner_ms_enableErrorLabel = 0x0000000b;
    public static final int MaterialSpinner_ms_enableFloatingLabel = 0x0000000c;
    public static final int MaterialSpinner_ms_error = 0x0000000d;
    public static final int MaterialSpinner_ms_errorColor = 0x0000000e;
    public static final int MaterialSpinner_ms_floatingLabelColor = 0x0000000f;
    public static final int MaterialSpinner_ms_floatingLabelText = 0x00000010;
    public static final int MaterialSpinner_ms_hide_arrow = 0x00000011;
    public static final int MaterialSpinner_ms_highlightColor = 0x00000012;
    public static final int MaterialSpinner_ms_hint = 0x00000013;
    public static final int MaterialSpinner_ms_hintColor = 0x00000014;
    public static final int MaterialSpinner_ms_hintTextSize = 0x00000015;
    public static final int MaterialSpinner_ms_hintView = 0x00000016;
    public static final int MaterialSpinner_ms_hint_color = 0x00000017;
    public static final int MaterialSpinner_ms_isRtl = 0x00000018;
    public static final int MaterialSpinner_ms_multiline = 0x00000019;
    public static final int MaterialSpinner_ms_nbErrorLines = 0x0000001a;
    public static final int MaterialSpinner_ms_padding_bottom = 0x0000001b;
    public static final int MaterialSpinner_ms_padding_left = 0x0000001c;
    public static final int MaterialSpinner_ms_padding_right = 0x0000001d;
    public static final int MaterialSpinner_ms_padding_top = 0x0000001e;
    public static final int MaterialSpinner_ms_popup_padding_bottom = 0x0000001f;
    public static final int MaterialSpinner_ms_popup_padding_left = 0x00000020;
    public static final int MaterialSpinner_ms_popup_padding_right = 0x00000021;
    public static final int MaterialSpinner_ms_popup_padding_top = 0x00000022;
    public static final int MaterialSpinner_ms_text_color = 0x00000023;
    public static final int MaterialSpinner_ms_thickness = 0x00000024;
    public static final int MaterialSpinner_ms_thickness_error = 0x00000025;
    public static final int MaterialSpinner_ms_typeface = 0x00000026;
    /**
     * Thirty-nine consecutive IDs, one for each index above, so ms_typeface at 0x26 reads the last
     * element.
     */
    public static final int[] MaterialSpinner = {
            0x7f040484, 0x7f040485, 0x7f040486, 0x7f040487,
            0x7f040488, 0x7f040489, 0x7f04048a, 0x7f04048b,
            0x7f04048c, 0x7f04048d, 0x7f04048e, 0x7f04048f,
            0x7f040490, 0x7f040491, 0x7f040492, 0x7f040493,
            0x7f040494, 0x7f040495, 0x7f040496, 0x7f040497,
            0x7f040498, 0x7f040499, 0x7f04049a, 0x7f04049b,
            0x7f04049c, 0x7f04049d, 0x7f04049e, 0x7f04049f,
            0x7f0404a0, 0x7f0404a1, 0x7f0404a2, 0x7f0404a3,
            0x7f0404a4, 0x7f0404a5, 0x7f0404a6, 0x7f0404a7,
            0x7f0404a8, 0x7f0404a9, 0x7f0404aa
    };

    /**
     * Four attributes at indices 0 to 3, matching the four entries of the array below.
     */
    public static final int ProfileImage_avatarSize = 0x00000000;
    public static final int ProfileImage_margin = 0x00000001;
    public static final int ProfileImage_showBorder = 0x00000002;
    public static final int ProfileImage_showEffect = 0x00000003;
    public static final int[] ProfileImage = {
            0x7f04006e, 0x7f0403d9, 0x7f04057b, 0x7f040581

    };
    /**
     * Indices 0 to 5 match the six entries below, with maxx at 2.
     */
    public static final int ProgressView_anim_progress_color = 0x00000000;
    public static final int ProgressView_indeterminate = 0x00000001;
    public static final int ProgressView_maxx = 0x00000002;
    public static final int ProgressView_progress_bar_padding = 0x00000003;
    public static final int ProgressView_progress_color = 0x00000004;
    public static final int ProgressView_ring_color = 0x00000005;
    public static final int[] ProgressView = {
            0x7f04004a, 0x7f040300, 0x7f040423, 0x7f04050e,
            0x7f04050f, 0x7f04052d
    };
    /**
     * A one-entry array, so allowedMimeTypes is the only valid index, 0.
     */
    public static final int RichContentEditText_allowedMimeTypes = 0x00000000;
    public static final int[] RichContentEditText = {
            0x7f04003f
    };
    /**
     * Indices 0 to 4 match five entries; the name order places stepMargin at 3, between
     * stepDoneColor at 2 and stepUndoneColor at 4.
     */
    public static final int StepProgressBar_max = 0x00000000;
    public static final int StepProgressBar_step = 0x00000001;
    public static final int StepProgressBar_stepDoneColor = 0x00000002;
    public static final int StepProgressBar_stepMargin = 0x00000003;
    public static final int StepProgressBar_stepUndoneColor = 0x00000004;
    public static final int[] StepProgressBar = {
            0x7f040417, 0x7f0405bb, 0x7f0405bc, 0x7f0405bd,
            0x7f0405be
    };
    /**
     * Indices 0 to 6 map to a run of seven consecutive IDs, so scp_stepsCount at 5 is the sixth.
     */
    public static final int StepsCircularProgressBar_scp_doneStepColor = 0x00000000;
    public static final int StepsCircularProgressBar_scp_gapBetweenSteps = 0x00000001;
    public static final int StepsCircularProgressBar_scp_stepCornerType = 0x00000002;
    public static final int StepsCircularProgressBar_scp_stepExtraRotationAngle = 0x00000003;
    public static final int StepsCircularProgressBar_scp_stepThickness = 0x00000004;
    public static final int StepsCircularProgressBar_scp_stepsCount = 0x00000005;
    public static final int StepsCircularProgressBar_scp_undoneStepColor = 0x00000006;
    public static final int[] StepsCircularProgressBar = {
            0x7f040556, 0x7f040557, 0x7f040558, 0x7f040559,
            0x7f04055a, 0x7f04055b, 0x7f04055c
    };
    /**
     * A single attribute at index 0 of a one-entry array.
     */
    public static final int StoriesProgressView_progressCount = 0x00000000;
    public static final int[] StoriesProgressView = {
            0x7f04050d
    };
    /**
     * Indices 0 to 4 cover five entries, ending with singleStoryDisplayTime at 4.
     */
    public static final int StoryPlayerProgressView_gapBetweenProgressBar = 0x00000000;
    public static final int StoryPlayerProgressView_progressBarHeight = 0x00000001;
    public static final int StoryPlayerProgressView_progressBarPrimaryColor = 0x00000002;
    public static final int StoryPlayerProgressView_progressBarSecondaryColor = 0x00000003;
    public static final int StoryPlayerProgressView_singleStoryDisplayTime = 0x00000004;
    public static final int[] StoryPlayerProgressView = {
            0x7f0402a9, 0x7f040506, 0x7f04050a, 0x7f04050b,
            0x7f040591
    };
    /**
     * Indices 0 to 4 cover five entries, ending with visitedIndicatorColor at 4.
     */
    public static final int StoryView_pendingIndicatorColor = 0x00000000;
    public static final int StoryView_spaceBetweenImageAndIndicator = 0x00000001;
    public static final int StoryView_storyImageRadius = 0x00000002;
    public static final int StoryView_storyItemIndicatorWidth = 0x00000003;
    public static final int StoryView_visitedIndicatorColor = 0x00000004;
    public static final int[] StoryView = {
            0x7f0404ec, 0x7f040599, 0x7f0405bf, 0x7f0405c0,
            0x7f0406b7
    };
    /**
     * Written in decimal rather than hex, with the same meaning; the two android_ names take
     * indices 0 and 1 because their IDs are the two smallest values in the array.
     */
    public static final int Toggle_android_enabled = 0;
    public static final int Toggle_android_textSize = 1;
    public static final int Toggle_colorBorder = 2;
    public static final int Toggle_colorDisabled = 3;
    public static final int Toggle_colorOff = 4;
    public static final int Toggle_colorOn = 5;
    public static final int Toggle_on = 6;
    public static final int Toggle_textOff = 7;
    public static final int Toggle_textOn = 8;
    /**
     * Nine entries, matching indices 0 to 8, with textOn last.
     */
    public static final int[] Toggle = {
            0x0101000e, 0x01010095, 0x7f040141, 0x7f040148,
            0x7f04014b, 0x7f04014c, 0x7f0404b8, 0x7f040632,
            0x7f040633
    };

    /**
     * Blocks instantiation; every member is a static constant.
     */
    private R$styleable() {
    }
}
