/*
 * Holds the VIP page's settings and UI state for the whole process in public static fields. The
 * static block runs once, when the class loads, and sets every default. The singleton's getters
 * and setters read and write those same statics, so a change made through an accessor and one made
 * by direct field access are the same change. No accessor locks or validates, so any caller on any
 * thread can overwrite a value at any time. Fields that the static block does not assign keep
 * Java's defaults of 0 or false.
 */
package app.vip;

import com.pelvelio.features.ui.bean.TeleAITutorialBean;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import app.network.ApiHost;

/**
 * There are no instance fields, so every accessor reaches a static. Any object of this class, not
 * only the one in `instance`, therefore sees and changes the same shared values.
 */
public final class VipPageConfig {

    /**
     * The static block never assigns this, so it starts at 0 and changes only through
     * setPendingCount or a direct write.
     */
    public static int pendingCount;
    /**
     * This is assigned first in the static block. It is only a handle for calling the accessors
     * and carries no state of its own.
     */
    @NotNull
    public static final VipPageConfig instance;
    /**
     * This starts at 0 because the static block never sets it. Code that treats it as an upper
     * bound sees zero until something writes it.
     */
    public static int maxCount;
    /**
     * Of the boolean fields, only refreshable and tutorialEnabled are set to true at load. This
     * one and the other flags start as false.
     */
    public static boolean freeTrialUsed;
    public static boolean loading;
    public static boolean autoPlay;
    public static int viewMode;
    public static int pageSize;
    public static boolean vipActive;
    public static boolean finished;
    public static boolean paused;
    public static boolean notified;
    public static int listPosition;
    public static boolean visible;
    /** Set when the floating ball reopens the floating teleprompter. */
    public static boolean enabled;
    public static int retryCount;
    public static boolean dismissed;
    /**
     * Set to 4 at load.
     */
    public static int cacheDays;
    /**
     * Set to 3 at load.
     */
    public static int sampleDuration;
    public static boolean refreshable;
    /**
     * Set to 10 at load. Nothing here trims `tutorials` to this size.
     */
    public static int maxTutorials;
    /**
     * Set to 30000 at load, which is 30 seconds if read as milliseconds.
     */
    public static int timeoutMillis;
    /**
     * Set to 120 at load. It is independent of timeoutMillis, and changing one never updates the
     * other.
     */
    public static int timeoutSeconds;
    public static boolean tutorialEnabled;
    /**
     * This field and the nine index or position fields after it start at -1 instead of 0. A reader
     * can therefore tell an unassigned value from a real position 0.
     */
    public static int selectedTab;
    public static int lastSelected;
    public static int startIndex;
    public static int endIndex;
    public static int leftPosition;
    public static int pivotY;
    public static int rowIndex;
    public static int colIndex;
    public static int columnSpan;
    public static int rowSpan;
    /**
     * The load value is 10 * 1024 * 1024 = 10485760, which fits easily in an int.
     */
    public static int maxFileSize;
    @NotNull
    public static String vipCenterUrl;
    @NotNull
    public static String newVipPageUrl;
    @NotNull
    public static String upgradeTip;
    @NotNull
    public static String quotaMessage;
    @NotNull
    public static String remainingTimeText;
    @NotNull
    public static String baseUrl;
    @NotNull
    public static String unlimitedLabel;
    @NotNull
    public static String zeroValue;
    @NotNull
    public static String upgradeLink;
    @NotNull
    public static String tutorialLink;
    @NotNull
    public static String helpLink;
    /**
     * The list starts empty. Its elements are shared by every caller, because the getter hands out
     * this same object.
     */
    @NotNull
    public static ArrayList<TeleAITutorialBean> tutorials;
    @NotNull
    public static String aiVideoUrl;
    @NotNull
    public static String shareText;
    @NotNull
    public static String emptyText;
    @NotNull
    public static String tipText;
    @NotNull
    public static String hintText;

    @NotNull
    public static String quotaExceededMessage;
    @NotNull
    public static String seekTip;
    @NotNull
    public static String title1;
    @NotNull
    public static String title2;
    @NotNull
    public static String title3;
    @NotNull
    public static String subtitle;
    @NotNull
    public static String label;
    @NotNull
    public static String caption;
    @NotNull
    public static String footer;
    @NotNull
    public static String header;
    @NotNull
    public static String badge;
    @NotNull
    public static String priceLabel;
    @NotNull
    public static String coverImageUrl;
    /**
     * Together with the two int fields below, this is not set at load and starts at false or 0.
     */
    public static boolean shouldShowAd;
    public static int currentTokenLimit;
    public static int contentScrollOffset;


    static {
        // This runs before the other assignments. The constructor sets no fields, so the order
        // does not affect the values that follow.
        instance = new VipPageConfig();
        // Plain concatenation adds no separator, so the base URL must end with "/". For example, a
        // base of "X/" yields "X/app/vip-center", while a base of "X" yields "Xapp/vip-center".
        // ApiHost.INSTANCE must also be ready when this class first loads.
        vipCenterUrl = ApiHost.INSTANCE.getBaseUrl() + "app/vip-center";
        // The query string is appended as fixed text, so changing any of its parameters means
        // editing the literal or calling setNewVipPageUrl.
        newVipPageUrl = ApiHost.INSTANCE.getBaseUrl() + "app/new-vip-page?type=0&needLogin=1";
        aiVideoUrl = ApiHost.INSTANCE.getBaseUrl() + "app/ai-video?type=0&needLogin=1";
        // These three texts are fixed Chinese defaults, and each has a setter to replace it.
        upgradeTip = "功能升级中～";
        quotaExceededMessage = "智能语速今日剩余时长已用完，购买会员获取时长或使用匀速滚动提词";
        quotaMessage = "剩余时长已用完";
        // Empty strings, not null, satisfy the @NotNull declarations. Callers can then compare or
        // display these fields without a null check.
        emptyText = "";
        remainingTimeText = "您今日剩余时长";
        tipText = "";
        hintText = "";
        seekTip = "";
        title1 = "";
        title2 = "";
        title3 = "";
        subtitle = "";
        label = "";
        caption = "";
        footer = "";
        header = "";
        baseUrl = "";
        badge = "";
        priceLabel = "";
        // This text and zeroValue are display strings. zeroValue holds the text "0", not the
        // number.
        unlimitedLabel = "不限";
        zeroValue = "0";
        // These links are fixed at load, and any of them can be replaced through its setter.
        upgradeLink = "https://mp.weixin.qq.com/s/HFgS7oBx4nU9XfngOzq8RA?isShowToolBar=1";
        tutorialLink = "https://mp.weixin.qq.com/s/iSSHVpB9y0Dz6-i3VpsuPw?isShowToolBar=1";
        // At load this holds the same text as tutorialLink. The two are separate fields, so
        // changing one leaves the other as it was.
        helpLink = "https://mp.weixin.qq.com/s/iSSHVpB9y0Dz6-i3VpsuPw?isShowToolBar=1";
        coverImageUrl = "https://images.example/assets/b156fd4b72238edab89085228a5889bb.gif";
        shareText = "";

        sampleDuration = 3;
        cacheDays = 4;
        maxTutorials = 10;
        timeoutMillis = 30000;
        timeoutSeconds = 120;
        tutorialEnabled = true;
        // The value is built with int arithmetic, and 10485760 is far below Integer.MAX_VALUE, so
        // it does not overflow.
        maxFileSize = 10 * 1024 * 1024;


        selectedTab = -1;
        lastSelected = -1;
        startIndex = -1;
        endIndex = -1;
        leftPosition = -1;
        pivotY = -1;
        rowIndex = -1;
        colIndex = -1;
        columnSpan = -1;
        rowSpan = -1;

        // This makes refreshable true at load, while every other flag except tutorialEnabled
        // starts false.
        refreshable = true;

        // tutorials
        tutorials = new ArrayList<>();
    }

    /**
     * Like every accessor below, this reads or writes the static field directly with no range
     * check. Negative values, including the -1 defaults, pass through unchanged.
     */
    public final int getPendingCount() {
        return pendingCount;
    }

    /**
     * Any int is accepted as given. Nothing keeps this within maxCount or at zero or above.
     */
    public final void setPendingCount(int i) {
        pendingCount = i;
    }

    public final boolean isFreeTrialUsed() {
        return freeTrialUsed;
    }

    public final void setFreeTrialUsed(boolean value) {
        freeTrialUsed = value;
    }

    public final boolean isLoading() {
        return loading;
    }

    public final void setLoading(boolean value) {
        loading = value;
    }

    public final boolean isAutoPlay() {
        return autoPlay;
    }

    public final void setAutoPlay(boolean value) {
        autoPlay = value;
    }

    public final int getViewMode() {
        return viewMode;
    }

    public final void setViewMode(int i) {
        viewMode = i;
    }

    public final int getPageSize() {
        return pageSize;
    }

    public final void setPageSize(int i) {
        pageSize = i;
    }

    public final boolean isVipActive() {
        return vipActive;
    }

    /**
     * This only stores the flag. Nothing else in this class depends on it or changes because of
     * it.
     */
    public final void setVipActive(boolean value) {
        vipActive = value;
    }

    public final boolean isFinished() {
        return finished;
    }

    public final void setFinished(boolean value) {
        finished = value;
    }

    public final boolean isPaused() {
        return paused;
    }

    public final void setPaused(boolean value) {
        paused = value;
    }

    public final boolean isNotified() {
        return notified;
    }

    public final void setNotified(boolean value) {
        notified = value;
    }

    public final int getListPosition() {
        return listPosition;
    }

    public final void setListPosition(int i) {
        listPosition = i;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setVisible(boolean value) {
        visible = value;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }

    public final int getRetryCount() {
        return retryCount;
    }

    public final void setRetryCount(int i) {
        retryCount = i;
    }

    public final boolean isDismissed() {
        return dismissed;
    }

    public final void setDismissed(boolean value) {
        dismissed = value;
    }

    public final int getCacheDays() {
        return cacheDays;
    }

    /**
     * Nothing checks that the number of days is positive.
     */
    public final void setCacheDays(int i) {
        cacheDays = i;
    }

    public final int getSampleDuration() {
        return sampleDuration;
    }

    public final void setSampleDuration(int i) {
        sampleDuration = i;
    }

    public final boolean isRefreshable() {
        return refreshable;
    }

    public final void setRefreshable(boolean value) {
        refreshable = value;
    }

    public final int getMaxTutorials() {
        return maxTutorials;
    }

    public final void setMaxTutorials(int i) {
        maxTutorials = i;
    }

    public final int getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * Writing this does not change timeoutSeconds, so the two values can drift apart.
     */
    public final void setTimeoutMillis(int i) {
        timeoutMillis = i;
    }

    public final int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public final void setTimeoutSeconds(int i) {
        timeoutSeconds = i;
    }

    /**
     * This boolean getter is named with "get" rather than "is", unlike the other boolean getters
     * here, so look it up by that name.
     */
    public final boolean getTutorialEnabled() {
        return tutorialEnabled;
    }

    public final void setTutorialEnabled(boolean value) {
        tutorialEnabled = value;
    }

    public final int getSelectedTab() {
        return selectedTab;
    }

    /**
     * Passing -1 puts this back to its load value.
     */
    public final void setSelectedTab(int i) {
        selectedTab = i;
    }

    public final int getLastSelected() {
        return lastSelected;
    }

    public final void setLastSelected(int i) {
        lastSelected = i;
    }

    public final int getStartIndex() {
        return startIndex;
    }

    public final void setStartIndex(int i) {
        startIndex = i;
    }

    public final int getEndIndex() {
        return endIndex;
    }

    public final void setEndIndex(int i) {
        endIndex = i;
    }

    public final int getLeftPosition() {
        return leftPosition;
    }

    public final void setLeftPosition(int i) {
        leftPosition = i;
    }

    public final int getPivotY() {
        return pivotY;
    }

    public final void setPivotY(int i) {
        pivotY = i;
    }

    public final int getRowIndex() {
        return rowIndex;
    }

    public final void setRowIndex(int i) {
        rowIndex = i;
    }

    public final int getColIndex() {
        return colIndex;
    }

    public final void setColIndex(int i) {
        colIndex = i;
    }

    public final int getColumnSpan() {
        return columnSpan;
    }

    public final void setColumnSpan(int i) {
        columnSpan = i;
    }

    public final int getRowSpan() {
        return rowSpan;
    }

    public final void setRowSpan(int i) {
        rowSpan = i;
    }

    public final int getMaxFileSize() {
        return maxFileSize;
    }

    /**
     * Any int is stored as given, including zero or negative sizes.
     */
    public final void setMaxFileSize(int i) {
        maxFileSize = i;
    }

    @NotNull
    public final String getVipCenterUrl() { return vipCenterUrl; }
    /**
     * This replaces the URL built at load. A value passed here is not joined to ApiHost's base
     * URL, so it must already be complete.
     */
    public final void setVipCenterUrl(@NotNull String str) { vipCenterUrl = str; }

    @NotNull
    public final String getNewVipPageUrl() { return newVipPageUrl; }
    /**
     * Like setVipCenterUrl, this stores the whole string as given. Any query parameters must
     * already be included.
     */
    public final void setNewVipPageUrl(@NotNull String str) { newVipPageUrl = str; }

    @NotNull
    public final String getAiVideoUrl() { return aiVideoUrl; }
    public final void setAiVideoUrl(@NotNull String str) { aiVideoUrl = str; }

    @NotNull
    public final String getShareText() { return shareText; }
    public final void setShareText(@NotNull String str) { shareText = str; }

    @NotNull
    public final String getEmptyText() { return emptyText; }
    public final void setEmptyText(@NotNull String str) { emptyText = str; }

    @NotNull
    public final String getTipText() { return tipText; }
    public final void setTipText(@NotNull String str) { tipText = str; }

    @NotNull
    public final String getHintText() { return hintText; }
    public final void setHintText(@NotNull String str) { hintText = str; }

    @NotNull
    public final String getUpgradeTip() { return upgradeTip; }
    public final void setUpgradeTip(@NotNull String str) { upgradeTip = str; }

    @NotNull
    public final String getQuotaExceededMessage() { return quotaExceededMessage; }
    public final void setQuotaExceededMessage(@NotNull String str) { quotaExceededMessage = str; }

    @NotNull
    public final String getQuotaMessage() { return quotaMessage; }
    public final void setQuotaMessage(@NotNull String str) { quotaMessage = str; }

    @NotNull
    public final String getRemainingTimeText() { return remainingTimeText; }
    public final void setRemainingTimeText(@NotNull String str) { remainingTimeText = str; }

    @NotNull
    public final String getSeekTip() { return seekTip; }
    public final void setSeekTip(@NotNull String str) { seekTip = str; }

    @NotNull
    public final String getTitle1() { return title1; }
    public final void setTitle1(@NotNull String str) { title1 = str; }

    @NotNull
    public final String getTitle2() { return title2; }
    public final void setTitle2(@NotNull String str) { title2 = str; }

    @NotNull
    public final String getTitle3() { return title3; }
    public final void setTitle3(@NotNull String str) { title3 = str; }

    @NotNull
    public final String getSubtitle() { return subtitle; }
    public final void setSubtitle(@NotNull String str) { subtitle = str; }

    @NotNull
    public final String getLabel() { return label; }
    public final void setLabel(@NotNull String str) { label = str; }

    @NotNull
    public final String getCaption() { return caption; }
    public final void setCaption(@NotNull String str) { caption = str; }

    @NotNull
    public final String getFooter() { return footer; }
    public final void setFooter(@NotNull String str) { footer = str; }

    @NotNull
    public final String getHeader() { return header; }
    public final void setHeader(@NotNull String str) { header = str; }

    @NotNull
    public final String getBaseUrl() { return baseUrl; }
    /**
     * This changes only this field and does not rebuild the three URLs built at load.
     */
    public final void setBaseUrl(@NotNull String str) { baseUrl = str; }

    @NotNull
    public final String getBadge() { return badge; }
    public final void setBadge(@NotNull String str) { badge = str; }

    @NotNull
    public final String getPriceLabel() { return priceLabel; }
    public final void setPriceLabel(@NotNull String str) { priceLabel = str; }

    @NotNull
    public final String getUnlimitedLabel() { return unlimitedLabel; }
    public final void setUnlimitedLabel(@NotNull String str) { unlimitedLabel = str; }

    @NotNull
    public final String getZeroValue() { return zeroValue; }
    /**
     * Any string can be stored. Nothing checks that it still reads as zero.
     */
    public final void setZeroValue(@NotNull String str) { zeroValue = str; }

    @NotNull
    public final String getUpgradeLink() { return upgradeLink; }
    public final void setUpgradeLink(@NotNull String str) { upgradeLink = str; }

    @NotNull
    public final String getTutorialLink() { return tutorialLink; }
    public final void setTutorialLink(@NotNull String str) { tutorialLink = str; }

    @NotNull
    public final String getHelpLink() { return helpLink; }
    public final void setHelpLink(@NotNull String str) { helpLink = str; }

    @NotNull
    public final String getCoverImageUrl() { return coverImageUrl; }
    public final void setCoverImageUrl(@NotNull String str) { coverImageUrl = str; }

    public final int getMaxCount() { return maxCount; }
    /**
     * This is the only way besides direct field access to move maxCount off its load value of 0.
     */
    public final void setMaxCount(int i) { maxCount = i; }

    public final boolean isShouldShowAd() { return shouldShowAd; }
    public final void setShouldShowAd(boolean value) { shouldShowAd = value; }

    public final int getCurrentTokenLimit() { return currentTokenLimit; }
    /**
     * Nothing ties this limit to any other field. It is stored as given, including zero or
     * negative values.
     */
    public final void setCurrentTokenLimit(int i) { currentTokenLimit = i; }

    public final int getContentScrollOffset() { return contentScrollOffset; }
    public final void setContentScrollOffset(int i) { contentScrollOffset = i; }

    /**
     * This returns the live list, not a copy. Adding or removing through the result changes what
     * every other caller sees.
     */
    @NotNull
    public final ArrayList<TeleAITutorialBean> getTutorials() { return tutorials; }
    /**
     * This replaces the shared reference. Callers that kept the old list still hold it and no
     * longer see the new list's contents.
     */
    public final void setTutorials(@NotNull ArrayList<TeleAITutorialBean> list) { tutorials = list; }
}
