// Stand-in for Umeng's MobclickAgent (com.umeng.umsdk:common, not served here; an analytics service):
// no pages are collected.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
