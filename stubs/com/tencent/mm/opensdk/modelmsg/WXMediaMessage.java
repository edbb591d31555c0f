// Stand-in for the WeChat OpenSDK's WXMediaMessage (com.tencent.mm.opensdk:wechat-sdk-android, fails
// JVM verification): a message's extra data.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String messageExt;
}
