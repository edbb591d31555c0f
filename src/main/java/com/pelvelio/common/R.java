package com.pelvelio.common;

public final class R {
  public static final class anim {
    public static int anim_refresh_dialog = com.pelvelio.qdbrother.R.anim.anim_refresh_dialog;

    private anim() {
    }
  }

  public static final class id {
    public static int action_bar_arrows = 2131230780;

    public static int action_bar_close = 2131230781;

    public static int action_bar_title = 2131230786;

    public static int bg = 2131230819;

    public static int clContainer = 2131230842;

    public static int downLoadBar = 2131230891;

    public static int fly_content = 2131230930;

    public static int image_icon = 2131230964;

    public static int imgV_close = 2131230973;

    public static int imgV_privacy_sel = 2131230983;

    public static int ivClose = 2131231007;

    public static int ivGoRequestSus = 2131231010;

    public static int iv_alipay_icon = 2131231013;

    public static int iv_alipay_sel = 2131231014;

    public static int iv_wechat_icon = 2131231016;

    public static int iv_wechat_sel = 2131231017;

    public static int llTypeTwoDesc = 2131231034;

    public static int ll_adv_container = 2131231036;

    public static int ll_alipay = 2131231037;

    public static int ll_block = 2131231041;

    public static int ll_coin_top = 2131231045;

    public static int ll_error_view = 2131231050;

    public static int ll_my_coin = 2131231056;

    public static int ll_pay = 2131231061;

    public static int ll_paying = 2131231062;

    public static int ll_status_bar = 2131231069;

    public static int ll_top_bar = 2131231074;

    public static int ll_wechat = 2131231078;

    public static int netErrorView = 2131231157;

    public static int progressbar = 2131231210;

    public static int qdActionBar = 2131231211;

    public static int rlly_item_bg = 2131231241;

    public static int rvCashIn = 2131231257;

    public static int text_content = 2131231355;

    public static int text_content_2 = 2131231356;

    public static int text_title = 2131231360;

    public static int tvAction = 2131231383;

    public static int tvContent = 2131231387;

    public static int tvResult = 2131231395;

    public static int tv_agree = 2131231401;

    public static int tv_agreement = 2131231402;

    public static int tv_buy = 2131231412;

    public static int tv_cashIn_privacy = 2131231414;

    public static int tv_coin_title = 2131231416;

    public static int tv_coinnums = 2131231417;

    public static int tv_content = 2131231419;

    public static int tv_disagree = 2131231425;

    public static int tv_left = 2131231435;

    public static int tv_links = 2131231437;

    public static int tv_money = 2131231440;

    public static int tv_my_coinnum = 2131231441;

    public static int tv_pravicy = 2131231449;

    public static int tv_price = 2131231450;

    public static int tv_retry = 2131231454;

    public static int tv_right = 2131231455;

    public static int tv_title = 2131231476;

    public static int tv_versionCode = 2131231479;

    public static int txt = 2131231490;

    public static int webView = 2131231520;

    public static int web_view = 2131231521;

    private id() {
    }
  }

  public static final class layout {
    public static int common_act_neterror_resolve = 2131427370;

    public static int common_dialog_update_app = 2131427375;

    public static int common_error_view = 2131427376;

    public static int dialog_buydetail = 2131427396;

    public static int dialog_buypoint = 2131427397;

    public static int dialog_common_buy_privacy = 2131427398;

    public static int dialog_common_qdg = 2131427399;

    public static int dialog_privacy = 2131427408;

    public static int dialog_sus_request = 2131427409;

    public static int fragment_base_webview = 2131427422;

    public static int item_points_buy = 2131427426;

    public static int qd_refresh_footer = 2131427491;

    public static int qd_refresh_head = 2131427492;

    public static int webview_activity_layout = 2131427503;

    private layout() {
    }
  }
}
