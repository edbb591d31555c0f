package com.pelvelio.ibase;

public final class R {

    public static final class anim {
        public static int anim_sqb_dialog = com.pelvelio.qdbrother.R.anim.anim_sqb_dialog;
        public static int base_dialog_enter = 2130771987;
        public static int base_dialog_exit = 2130771988;
        public static int push_bottom_in = com.pelvelio.qdbrother.R.anim.push_bottom_in;
        public static int push_bottom_out = com.pelvelio.qdbrother.R.anim.push_bottom_out;

        private anim() {
        }
    }

    public static final class attr {
        public static int bar_divide_line = com.pelvelio.qdbrother.R.attr.bar_divide_line;
        public static int cl_endColor = com.pelvelio.qdbrother.R.attr.cl_endColor;
        public static int cl_pressSolidColor = com.pelvelio.qdbrother.R.attr.cl_pressSolidColor;
        public static int cl_radius = com.pelvelio.qdbrother.R.attr.cl_radius;
        public static int cl_radius_bottom_left = com.pelvelio.qdbrother.R.attr.cl_radius_bottom_left;
        public static int cl_radius_bottom_right = com.pelvelio.qdbrother.R.attr.cl_radius_bottom_right;
        public static int cl_radius_top_left = com.pelvelio.qdbrother.R.attr.cl_radius_top_left;
        public static int cl_radius_top_right = com.pelvelio.qdbrother.R.attr.cl_radius_top_right;
        public static int cl_selectedSolidColor = com.pelvelio.qdbrother.R.attr.cl_selectedSolidColor;
        public static int cl_selectedStrokeColor = com.pelvelio.qdbrother.R.attr.cl_selectedStrokeColor;
        public static int cl_solidColor = com.pelvelio.qdbrother.R.attr.cl_solidColor;
        public static int cl_startColor = com.pelvelio.qdbrother.R.attr.cl_startColor;
        public static int cl_strokeColor = com.pelvelio.qdbrother.R.attr.cl_strokeColor;
        public static int cl_strokeWidth = com.pelvelio.qdbrother.R.attr.cl_strokeWidth;
        public static int drawableHeight = 2130903427;
        public static int drawableWidth = 2130903435;
        public static int et_endColor = com.pelvelio.qdbrother.R.attr.et_endColor;
        public static int et_radius = com.pelvelio.qdbrother.R.attr.et_radius;
        public static int et_solidColor = com.pelvelio.qdbrother.R.attr.et_solidColor;
        public static int et_startColor = com.pelvelio.qdbrother.R.attr.et_startColor;
        public static int et_strokeColor = com.pelvelio.qdbrother.R.attr.et_strokeColor;
        public static int et_strokeWidth = com.pelvelio.qdbrother.R.attr.et_strokeWidth;
        public static int fl_endColor = com.pelvelio.qdbrother.R.attr.fl_endColor;
        public static int fl_pressSolidColor = com.pelvelio.qdbrother.R.attr.fl_pressSolidColor;
        public static int fl_radius = com.pelvelio.qdbrother.R.attr.fl_radius;
        public static int fl_radius_bottom_left = com.pelvelio.qdbrother.R.attr.fl_radius_bottom_left;
        public static int fl_radius_bottom_right = com.pelvelio.qdbrother.R.attr.fl_radius_bottom_right;
        public static int fl_radius_top_left = com.pelvelio.qdbrother.R.attr.fl_radius_top_left;
        public static int fl_radius_top_right = com.pelvelio.qdbrother.R.attr.fl_radius_top_right;
        public static int fl_selectedSolidColor = com.pelvelio.qdbrother.R.attr.fl_selectedSolidColor;
        public static int fl_selectedStrokeColor = com.pelvelio.qdbrother.R.attr.fl_selectedStrokeColor;
        public static int fl_solidColor = com.pelvelio.qdbrother.R.attr.fl_solidColor;
        public static int fl_startColor = com.pelvelio.qdbrother.R.attr.fl_startColor;
        public static int fl_strokeColor = com.pelvelio.qdbrother.R.attr.fl_strokeColor;
        public static int fl_strokeWidth = com.pelvelio.qdbrother.R.attr.fl_strokeWidth;
        public static int gradientOrientation = com.pelvelio.qdbrother.R.attr.gradientOrientation;
        public static int ll_endColor = com.pelvelio.qdbrother.R.attr.ll_endColor;
        public static int ll_pressSolidColor = com.pelvelio.qdbrother.R.attr.ll_pressSolidColor;
        public static int ll_radius = com.pelvelio.qdbrother.R.attr.ll_radius;
        public static int ll_radius_bottom_left = com.pelvelio.qdbrother.R.attr.ll_radius_bottom_left;
        public static int ll_radius_bottom_right = com.pelvelio.qdbrother.R.attr.ll_radius_bottom_right;
        public static int ll_radius_top_left = com.pelvelio.qdbrother.R.attr.ll_radius_top_left;
        public static int ll_radius_top_right = com.pelvelio.qdbrother.R.attr.ll_radius_top_right;
        public static int ll_selectedSolidColor = com.pelvelio.qdbrother.R.attr.ll_selectedSolidColor;
        public static int ll_selectedStrokeColor = com.pelvelio.qdbrother.R.attr.ll_selectedStrokeColor;
        public static int ll_solidColor = com.pelvelio.qdbrother.R.attr.ll_solidColor;
        public static int ll_startColor = com.pelvelio.qdbrother.R.attr.ll_startColor;
        public static int ll_strokeColor = com.pelvelio.qdbrother.R.attr.ll_strokeColor;
        public static int ll_strokeWidth = com.pelvelio.qdbrother.R.attr.ll_strokeWidth;
        public static int msv_animateViewChanges = com.pelvelio.qdbrother.R.attr.msv_animateViewChanges;
        public static int msv_content_loadingView = com.pelvelio.qdbrother.R.attr.msv_content_loadingView;
        public static int msv_emptyView = com.pelvelio.qdbrother.R.attr.msv_emptyView;
        public static int msv_errorView = com.pelvelio.qdbrother.R.attr.msv_errorView;
        public static int msv_loadingView = com.pelvelio.qdbrother.R.attr.msv_loadingView;
        public static int msv_marginTop = com.pelvelio.qdbrother.R.attr.msv_marginTop;
        public static int msv_viewState = com.pelvelio.qdbrother.R.attr.msv_viewState;
        public static int rl_endColor = com.pelvelio.qdbrother.R.attr.rl_endColor;
        public static int rl_pressSolidColor = com.pelvelio.qdbrother.R.attr.rl_pressSolidColor;
        public static int rl_radius = com.pelvelio.qdbrother.R.attr.rl_radius;
        public static int rl_radius_bottom_left = com.pelvelio.qdbrother.R.attr.rl_radius_bottom_left;
        public static int rl_radius_bottom_right = com.pelvelio.qdbrother.R.attr.rl_radius_bottom_right;
        public static int rl_radius_top_left = com.pelvelio.qdbrother.R.attr.rl_radius_top_left;
        public static int rl_radius_top_right = com.pelvelio.qdbrother.R.attr.rl_radius_top_right;
        public static int rl_selectedSolidColor = com.pelvelio.qdbrother.R.attr.rl_selectedSolidColor;
        public static int rl_selectedStrokeColor = com.pelvelio.qdbrother.R.attr.rl_selectedStrokeColor;
        public static int rl_solidColor = com.pelvelio.qdbrother.R.attr.rl_solidColor;
        public static int rl_startColor = com.pelvelio.qdbrother.R.attr.rl_startColor;
        public static int rl_strokeColor = com.pelvelio.qdbrother.R.attr.rl_strokeColor;
        public static int rl_strokeWidth = com.pelvelio.qdbrother.R.attr.rl_strokeWidth;
        public static int strokeWidth = com.pelvelio.qdbrother.R.attr.strokeWidth;
        public static int tl_lines = 2130904315;
        public static int tl_pagingMode = 2130904316;
        public static int tl_scrollBarMarginBottom = 2130904317;
        public static int tl_scrollbarHeight = 2130904318;
        public static int tl_scrollbarMarginTop = 2130904319;
        public static int tl_scrollbarRadius = 2130904320;
        public static int tl_scrollbarThumbColor = 2130904321;
        public static int tl_scrollbarTrackColor = 2130904322;
        public static int tl_scrollbarWidth = 2130904323;
        public static int tl_spanCount = 2130904324;
        public static int tv_endColor = com.pelvelio.qdbrother.R.attr.tv_endColor;
        public static int tv_pressSolidColor = com.pelvelio.qdbrother.R.attr.tv_pressSolidColor;
        public static int tv_radius = com.pelvelio.qdbrother.R.attr.tv_radius;
        public static int tv_radius_bottom_left = com.pelvelio.qdbrother.R.attr.tv_radius_bottom_left;
        public static int tv_radius_bottom_right = com.pelvelio.qdbrother.R.attr.tv_radius_bottom_right;
        public static int tv_radius_top_left = com.pelvelio.qdbrother.R.attr.tv_radius_top_left;
        public static int tv_radius_top_right = com.pelvelio.qdbrother.R.attr.tv_radius_top_right;
        public static int tv_selectedSolidColor = com.pelvelio.qdbrother.R.attr.tv_selectedSolidColor;
        public static int tv_selectedStrokeColor = com.pelvelio.qdbrother.R.attr.tv_selectedStrokeColor;
        public static int tv_selectedTextColor = com.pelvelio.qdbrother.R.attr.tv_selectedTextColor;
        public static int tv_solidColor = com.pelvelio.qdbrother.R.attr.tv_solidColor;
        public static int tv_startColor = com.pelvelio.qdbrother.R.attr.tv_startColor;
        public static int tv_strokeColor = com.pelvelio.qdbrother.R.attr.tv_strokeColor;
        public static int tv_strokeWidth = com.pelvelio.qdbrother.R.attr.tv_strokeWidth;
        public static int x_endPointColor = 2130904437;
        public static int x_endPointWidth = 2130904438;
        public static int x_indicatorMarginTop = 2130904439;
        public static int x_tabBackground = 2130904440;
        public static int x_tabContentStart = 2130904441;
        public static int x_tabGravity = 2130904442;
        public static int x_tabIndicatorAnimation = 2130904443;
        public static int x_tabIndicatorColor = 2130904444;
        public static int x_tabIndicatorEndColor = 2130904445;
        public static int x_tabIndicatorHeight = 2130904446;
        public static int x_tabIndicatorStartColor = 2130904447;
        public static int x_tabIndicatorWidth = 2130904448;
        public static int x_tabIsSingleColor = 2130904449;
        public static int x_tabMaxWidth = 2130904450;
        public static int x_tabMinWidth = 2130904451;
        public static int x_tabMode = 2130904452;
        public static int x_tabPadding = 2130904453;
        public static int x_tabPaddingBottom = 2130904454;
        public static int x_tabPaddingEnd = 2130904455;
        public static int x_tabPaddingStart = 2130904456;
        public static int x_tabPaddingTop = 2130904457;
        public static int x_tabSelectedTextColor = 2130904458;
        public static int x_tabTextAppearance = 2130904459;
        public static int x_tabTextColor = 2130904460;

        private attr() {
        }
    }

    public static final class id {
        public static int action_bar = 2131230777;
        public static int action_bar_arrows = 2131230780;
        public static int action_bar_close = 2131230781;
        public static int action_bar_title = 2131230786;
        public static int cancel = 2131230827;
        public static int center = 2131230829;
        public static int close = 2131230848;
        public static int content = 2131230855;
        public static int fixed = 2131230925;
        public static int ivClose = 2131231007;
        public static int ivEmpty = 2131231008;
        public static int line1 = 2131231025;
        public static int line2 = 2131231026;
        public static int loading = 2131231084;
        public static int loadingLayout = 2131231085;
        public static int scrollable = 2131231268;
        public static int text_content = 2131231355;
        public static int tvContent = 2131231387;
        public static int tvLeft = 2131231390;
        public static int tvNotice = 2131231392;
        public static int tvRight = 2131231396;
        public static int tvTitle = 2131231398;
        public static int tv_toast_message = 2131231477;
        public static int animation_view = 2131230807;
        public static int button_retry = 2131230826;
        public static int content_loading = 2131230857;
        public static int divideLine = 2131230889;
        public static int empty = 2131230906;
        public static int error = 2131230911;
        public static int fill = 2131230916;
        public static int frame_layout_empty = 2131230933;
        public static int frame_layout_error = 2131230934;
        public static int image_icon = 2131230964;
        public static int message = 2131231113;
        public static int msg = 2131231125;
        public static int ok = 2131231166;
        public static int title = 2131231368;

        private id() {
        }
    }

    public static final class layout {
        public static int base_normal_empty_view = 2131427367;
        public static int base_toast_layout = 2131427368;
        public static int common_dialog_fragment = 2131427371;
        public static int common_dialog_fragment_1 = 2131427372;
        public static int common_dialog_fragment_2 = 2131427373;
        public static int common_dialog_fragment_3 = 2131427374;
        public static int common_view_dialog_loading = 2131427377;
        public static int progress_frame_layout_content_loading_view = 2131427485;
        public static int progress_frame_layout_empty_view = 2131427486;
        public static int progress_frame_layout_error_view = 2131427487;
        public static int progress_frame_layout_loading_view = 2131427488;
        public static int qd_action_bar = 2131427489;
        public static int qd_common_center_dialog = 2131427490;

        private layout() {
        }
    }

    public static final class style {
        public static int ActionSheetDialogAnimation = 2131755008;
        public static int AppCompatDialogFragment = 2131755020;
        public static int BottomDialogFragment = 2131755298;
        public static int BottomDialogLand = 2131755299;
        public static int MyDialogActivityStyle = 2131755329;
        public static int bottomAnimation = 2131756141;
        public static int dialog_common_theme = 2131756142;
        public static int dialog_common_theme_bottom = 2131756143;
        public static int dlg_bottom_style = 2131756144;
        public static int textview_style = 2131756145;

        private style() {
        }
    }

    public static final class styleable {
        public static int DrawableTextView_drawableHeight = 0;
        public static int DrawableTextView_drawableWidth = 1;
        public static int MediumBold_TextView_strokeWidth = 0;
        public static int ProgressFrameLayout_msv_animateViewChanges = 0;
        public static int ProgressFrameLayout_msv_content_loadingView = 1;
        public static int ProgressFrameLayout_msv_emptyView = 2;
        public static int ProgressFrameLayout_msv_errorView = 3;
        public static int ProgressFrameLayout_msv_loadingView = 4;
        public static int ProgressFrameLayout_msv_marginTop = 5;
        public static int ProgressFrameLayout_msv_viewState = 6;
        public static int QDActionBar_bar_divide_line = 0;
        public static int ShapeConstraintLayout_cl_endColor = 0;
        public static int ShapeConstraintLayout_cl_pressSolidColor = 1;
        public static int ShapeConstraintLayout_cl_radius = 2;
        public static int ShapeConstraintLayout_cl_radius_bottom_left = 3;
        public static int ShapeConstraintLayout_cl_radius_bottom_right = 4;
        public static int ShapeConstraintLayout_cl_radius_top_left = 5;
        public static int ShapeConstraintLayout_cl_radius_top_right = 6;
        public static int ShapeConstraintLayout_cl_selectedSolidColor = 7;
        public static int ShapeConstraintLayout_cl_selectedStrokeColor = 8;
        public static int ShapeConstraintLayout_cl_solidColor = 9;
        public static int ShapeConstraintLayout_cl_startColor = 10;
        public static int ShapeConstraintLayout_cl_strokeColor = 11;
        public static int ShapeConstraintLayout_cl_strokeWidth = 12;
        public static int ShapeEditText_et_endColor = 0;
        public static int ShapeEditText_et_radius = 1;
        public static int ShapeEditText_et_solidColor = 2;
        public static int ShapeEditText_et_startColor = 3;
        public static int ShapeEditText_et_strokeColor = 4;
        public static int ShapeEditText_et_strokeWidth = 5;
        public static int ShapeFrameLayout_fl_endColor = 0;
        public static int ShapeFrameLayout_fl_pressSolidColor = 1;
        public static int ShapeFrameLayout_fl_radius = 2;
        public static int ShapeFrameLayout_fl_radius_bottom_left = 3;
        public static int ShapeFrameLayout_fl_radius_bottom_right = 4;
        public static int ShapeFrameLayout_fl_radius_top_left = 5;
        public static int ShapeFrameLayout_fl_radius_top_right = 6;
        public static int ShapeFrameLayout_fl_selectedSolidColor = 7;
        public static int ShapeFrameLayout_fl_selectedStrokeColor = 8;
        public static int ShapeFrameLayout_fl_solidColor = 9;
        public static int ShapeFrameLayout_fl_startColor = 10;
        public static int ShapeFrameLayout_fl_strokeColor = 11;
        public static int ShapeFrameLayout_fl_strokeWidth = 12;
        public static int ShapeLinearLayout_ll_endColor = 0;
        public static int ShapeLinearLayout_ll_pressSolidColor = 1;
        public static int ShapeLinearLayout_ll_radius = 2;
        public static int ShapeLinearLayout_ll_radius_bottom_left = 3;
        public static int ShapeLinearLayout_ll_radius_bottom_right = 4;
        public static int ShapeLinearLayout_ll_radius_top_left = 5;
        public static int ShapeLinearLayout_ll_radius_top_right = 6;
        public static int ShapeLinearLayout_ll_selectedSolidColor = 7;
        public static int ShapeLinearLayout_ll_selectedStrokeColor = 8;
        public static int ShapeLinearLayout_ll_solidColor = 9;
        public static int ShapeLinearLayout_ll_startColor = 10;
        public static int ShapeLinearLayout_ll_strokeColor = 11;
        public static int ShapeLinearLayout_ll_strokeWidth = 12;
        public static int ShapeRelativeLayout_rl_endColor = 0;
        public static int ShapeRelativeLayout_rl_pressSolidColor = 1;
        public static int ShapeRelativeLayout_rl_radius = 2;
        public static int ShapeRelativeLayout_rl_radius_bottom_left = 3;
        public static int ShapeRelativeLayout_rl_radius_bottom_right = 4;
        public static int ShapeRelativeLayout_rl_radius_top_left = 5;
        public static int ShapeRelativeLayout_rl_radius_top_right = 6;
        public static int ShapeRelativeLayout_rl_selectedSolidColor = 7;
        public static int ShapeRelativeLayout_rl_selectedStrokeColor = 8;
        public static int ShapeRelativeLayout_rl_solidColor = 9;
        public static int ShapeRelativeLayout_rl_startColor = 10;
        public static int ShapeRelativeLayout_rl_strokeColor = 11;
        public static int ShapeRelativeLayout_rl_strokeWidth = 12;
        public static int ShapeTextView_tv_endColor = 0;
        public static int ShapeTextView_tv_pressSolidColor = 1;
        public static int ShapeTextView_tv_radius = 2;
        public static int ShapeTextView_tv_radius_bottom_left = 3;
        public static int ShapeTextView_tv_radius_bottom_right = 4;
        public static int ShapeTextView_tv_radius_top_left = 5;
        public static int ShapeTextView_tv_radius_top_right = 6;
        public static int ShapeTextView_tv_selectedSolidColor = 7;
        public static int ShapeTextView_tv_selectedStrokeColor = 8;
        public static int ShapeTextView_tv_selectedTextColor = 9;
        public static int ShapeTextView_tv_solidColor = 10;
        public static int ShapeTextView_tv_startColor = 11;
        public static int ShapeTextView_tv_strokeColor = 12;
        public static int ShapeTextView_tv_strokeWidth = 13;
        public static int ShapeView_gradientOrientation = 0;
        public static int TransformersLayout_tl_lines = 0;
        public static int TransformersLayout_tl_pagingMode = 1;
        public static int TransformersLayout_tl_scrollBarMarginBottom = 2;
        public static int TransformersLayout_tl_scrollbarHeight = 3;
        public static int TransformersLayout_tl_scrollbarMarginTop = 4;
        public static int TransformersLayout_tl_scrollbarRadius = 5;
        public static int TransformersLayout_tl_scrollbarThumbColor = 6;
        public static int TransformersLayout_tl_scrollbarTrackColor = 7;
        public static int TransformersLayout_tl_scrollbarWidth = 8;
        public static int TransformersLayout_tl_spanCount = 9;
        public static int XTabItem_android_icon = 0;
        public static int XTabItem_android_layout = 1;
        public static int XTabItem_android_text = 2;
        public static int XTabLayout_x_endPointColor = 0;
        public static int XTabLayout_x_endPointWidth = 1;
        public static int XTabLayout_x_indicatorMarginTop = 2;
        public static int XTabLayout_x_tabBackground = 3;
        public static int XTabLayout_x_tabContentStart = 4;
        public static int XTabLayout_x_tabGravity = 5;
        public static int XTabLayout_x_tabIndicatorAnimation = 6;
        public static int XTabLayout_x_tabIndicatorColor = 7;
        public static int XTabLayout_x_tabIndicatorEndColor = 8;
        public static int XTabLayout_x_tabIndicatorHeight = 9;
        public static int XTabLayout_x_tabIndicatorStartColor = 10;
        public static int XTabLayout_x_tabIndicatorWidth = 11;
        public static int XTabLayout_x_tabIsSingleColor = 12;
        public static int XTabLayout_x_tabMaxWidth = 13;
        public static int XTabLayout_x_tabMinWidth = 14;
        public static int XTabLayout_x_tabMode = 15;
        public static int XTabLayout_x_tabPadding = 16;
        public static int XTabLayout_x_tabPaddingBottom = 17;
        public static int XTabLayout_x_tabPaddingEnd = 18;
        public static int XTabLayout_x_tabPaddingStart = 19;
        public static int XTabLayout_x_tabPaddingTop = 20;
        public static int XTabLayout_x_tabSelectedTextColor = 21;
        public static int XTabLayout_x_tabTextAppearance = 22;
        public static int XTabLayout_x_tabTextColor = 23;
        public static int[] DrawableTextView = {R.attr.drawableHeight, R.attr.drawableWidth};
        public static int[] MediumBold_TextView = {R.attr.strokeWidth};
        public static int[] ProgressFrameLayout = {R.attr.msv_animateViewChanges, R.attr.msv_content_loadingView, R.attr.msv_emptyView, R.attr.msv_errorView, R.attr.msv_loadingView, R.attr.msv_marginTop, R.attr.msv_viewState};
        public static int[] QDActionBar = {R.attr.bar_divide_line};
        public static int[] ShapeConstraintLayout = {R.attr.cl_endColor, R.attr.cl_pressSolidColor, R.attr.cl_radius, R.attr.cl_radius_bottom_left, R.attr.cl_radius_bottom_right, R.attr.cl_radius_top_left, R.attr.cl_radius_top_right, R.attr.cl_selectedSolidColor, R.attr.cl_selectedStrokeColor, R.attr.cl_solidColor, R.attr.cl_startColor, R.attr.cl_strokeColor, R.attr.cl_strokeWidth};
        public static int[] ShapeEditText = {R.attr.et_endColor, R.attr.et_radius, R.attr.et_solidColor, R.attr.et_startColor, R.attr.et_strokeColor, R.attr.et_strokeWidth};
        public static int[] ShapeFrameLayout = {R.attr.fl_endColor, R.attr.fl_pressSolidColor, R.attr.fl_radius, R.attr.fl_radius_bottom_left, R.attr.fl_radius_bottom_right, R.attr.fl_radius_top_left, R.attr.fl_radius_top_right, R.attr.fl_selectedSolidColor, R.attr.fl_selectedStrokeColor, R.attr.fl_solidColor, R.attr.fl_startColor, R.attr.fl_strokeColor, R.attr.fl_strokeWidth};
        public static int[] ShapeLinearLayout = {R.attr.ll_endColor, R.attr.ll_pressSolidColor, R.attr.ll_radius, R.attr.ll_radius_bottom_left, R.attr.ll_radius_bottom_right, R.attr.ll_radius_top_left, R.attr.ll_radius_top_right, R.attr.ll_selectedSolidColor, R.attr.ll_selectedStrokeColor, R.attr.ll_solidColor, R.attr.ll_startColor, R.attr.ll_strokeColor, R.attr.ll_strokeWidth};
        public static int[] ShapeRelativeLayout = {R.attr.rl_endColor, R.attr.rl_pressSolidColor, R.attr.rl_radius, R.attr.rl_radius_bottom_left, R.attr.rl_radius_bottom_right, R.attr.rl_radius_top_left, R.attr.rl_radius_top_right, R.attr.rl_selectedSolidColor, R.attr.rl_selectedStrokeColor, R.attr.rl_solidColor, R.attr.rl_startColor, R.attr.rl_strokeColor, R.attr.rl_strokeWidth};
        public static int[] ShapeTextView = {R.attr.tv_endColor, R.attr.tv_pressSolidColor, R.attr.tv_radius, R.attr.tv_radius_bottom_left, R.attr.tv_radius_bottom_right, R.attr.tv_radius_top_left, R.attr.tv_radius_top_right, R.attr.tv_selectedSolidColor, R.attr.tv_selectedStrokeColor, R.attr.tv_selectedTextColor, R.attr.tv_solidColor, R.attr.tv_startColor, R.attr.tv_strokeColor, R.attr.tv_strokeWidth};
        public static int[] ShapeView = {R.attr.gradientOrientation};
        public static int[] TransformersLayout = {R.attr.tl_lines, R.attr.tl_pagingMode, R.attr.tl_scrollBarMarginBottom, R.attr.tl_scrollbarHeight, R.attr.tl_scrollbarMarginTop, R.attr.tl_scrollbarRadius, R.attr.tl_scrollbarThumbColor, R.attr.tl_scrollbarTrackColor, R.attr.tl_scrollbarWidth, R.attr.tl_spanCount};
        public static int[] XTabItem = {android.R.attr.icon, android.R.attr.layout, android.R.attr.text};
        public static int[] XTabLayout = {R.attr.x_endPointColor, R.attr.x_endPointWidth, R.attr.x_indicatorMarginTop, R.attr.x_tabBackground, R.attr.x_tabContentStart, R.attr.x_tabGravity, R.attr.x_tabIndicatorAnimation, R.attr.x_tabIndicatorColor, R.attr.x_tabIndicatorEndColor, R.attr.x_tabIndicatorHeight, R.attr.x_tabIndicatorStartColor, R.attr.x_tabIndicatorWidth, R.attr.x_tabIsSingleColor, R.attr.x_tabMaxWidth, R.attr.x_tabMinWidth, R.attr.x_tabMode, R.attr.x_tabPadding, R.attr.x_tabPaddingBottom, R.attr.x_tabPaddingEnd, R.attr.x_tabPaddingStart, R.attr.x_tabPaddingTop, R.attr.x_tabSelectedTextColor, R.attr.x_tabTextAppearance, R.attr.x_tabTextColor};

        private styleable() {
        }
    }
}
