/*
 * Defines the fixed path strings by which the program's destinations are addressed, grouped into
 * nested holder classes by feature area, plus one list of paths exposed through
 * AppRoutes.getPaths. Almost every member is a static final String initialised with a literal, so
 * Java treats it as a compile-time constant and copies its text into each class that reads it when
 * that class is compiled. No field here is ever reassigned. Each holder also carries a companion
 * instance that holds no data. Nothing needs calling in any order: reading a constant needs no
 * setup, and the list is built once when AppRoutes is initialised.
 */
package app.router;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * Acts only as a namespace: it has no instance fields, and all of its behaviour is static data.
 * Because the String members are compile-time constants, changing a path's text only reaches code
 * that is recompiled against the new value. A stale compiled copy elsewhere keeps the old text, so
 * the two sides would no longer match.
 */
public final class AppRoutes {
    /**
     * Groups the three paths under the "/answer" prefix. Each holds a single "/group/name" string
     * with a leading slash and no trailing slash, the same shape used by nearly every path in
     * AppRoutes.
     */
    public static final class AnswerRoutes {
        @NotNull
        public static final String answerDetailPath = "/answer/answerDetail";
        @NotNull
        public static final String answerResultPath = "/answer/answerResult";
        @NotNull
        public static final String answerHomePath = "/answer/home";
        @NotNull
        public static final Companion companion = new Companion(null);

        /**
         * Declares no fields and no methods beyond its constructors. Every other holder's
         * Companion has this same shape, except AppRoutes.Companion, which adds getPaths.
         */
        public static final class Companion {
            public Companion() {
            }

            /**
             * Ignores its kotlin.jvm.internal.DefaultConstructorMarker argument and delegates to
             * the no-argument constructor. That is why the static initialiser can pass null here
             * without error.
             */
            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }
    }

    /**
     * Collects the home and launch paths. Two of its three values use the "/app" prefix rather
     * than "/home", so the holder's name does not predict a path's first segment. Always copy the
     * exact string rather than rebuilding it from the class name.
     */
    public static final class HomeRoutes {
        @NotNull
        public static final String homeIndexPath = "/home/index";
        @NotNull
        public static final String appLaunchPath = "/app/launch";
        @NotNull
        public static final String appQwscreenAdvPath = "/app/qwscreenAdv";
        @NotNull
        public static final Companion companion = new Companion(null);

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }
    }

    /**
     * Holds one path under the "/cattlePeople" group. Three more paths in that same group, the
     * provider routes, are declared in FeatureRoutes. Anyone searching by prefix must look in both
     * holders.
     */
    public static final class CattlePublishRoutes {
        @NotNull
        public static final String cattlePeoplePublishPath = "/cattlePeople/publish";
        @NotNull
        public static final Companion companion = new Companion(null);

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }
    }

    /**
     * Holds the paths under the "/classmall" prefix. Its refund and refund-status names follow the
     * same pattern as TrainingRoutes, but the values differ in their first segment. The two sets
     * never collide, and each must stay paired with its own group.
     */
    public static final class ClassmallRoutes {
        @NotNull
        public static final String classmallAlbumDetailsPath = "/classmall/albumDetails";
        @NotNull
        public static final String classmallOrderConfirmPath = "/classmall/orderConfirm";
        @NotNull
        public static final String classmallSoldOutClassPath = "/classmall/soldOutClass";
        @NotNull
        public static final String classmallClassRefundPath = "/classmall/classRefund";
        @NotNull
        public static final String classmallClassDetailPath = "/classmall/classDetail";
        @NotNull
        public static final String classmallClassRefundStatusPath = "/classmall/classRefundStatus";
        @NotNull
        public static final String classmallClassSearchPath = "/classmall/classSearch";
        @NotNull
        public static final String classmallClassSearchResultPath = "/classmall/classSearchResult";
        @NotNull
        public static final Companion companion = new Companion(null);

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }
    }

    /**
     * Mixes destination paths with two non-path members, limit and routerParamsKey. Not every
     * constant here starts with a slash, so code that scans this class's fields as routes must
     * skip those two.
     */
    public static final class CommonRoutes {
        /**
         * The only int constant in AppRoutes. It is a compile-time constant, so its value is
         * copied into each reading class when that class is compiled. Nothing in this file reads
         * it.
         */
        public static final int limit = 10000;
        @NotNull
        public static final String routerParamsKey = "routerParams";
        @NotNull
        public static final String webViewActivityPath = "/web/webviewActivity";
        @NotNull
        public static final String videoActivityPath = "/video/videoActivity";
        @NotNull
        public static final String nativeWebActivityPath = "/web/nativeWebActivity";
        /**
         * The only path under the "/testonly" group. Its value follows the same "/group/name" form
         * as the others, so nothing in the string itself marks it apart.
         */
        @NotNull
        public static final String debugActivityPath = "/testonly/debugActivity";
        @NotNull
        public static final String miniPagePath = "/mini/page";
        @NotNull
        public static final String networkResolvePath = "/network/resolve";
        @NotNull
        public static final String commonMaskguidePath = "/common/maskguide";
        @NotNull
        public static final String commonPhotoViewPath = "/common/photoView";
        @NotNull
        public static final Companion companion = new Companion(null);

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }
    }

    /**
     * Built once, when AppRoutes is initialised, by Kotlin's listOf with a single element. That
     * produces a read-only list, so callers can read it but should not try to add or remove
     * entries. Its one entry has the same text as MineRoutes.aboutAppIndexPath. If one changes,
     * the other must change too for the two to stay equal.
     */
    @NotNull
    public static final List<String> paths = CollectionsKt.listOf("/aboutQingdou/index");

    /**
     * Initialised after paths in the static initialiser. By the time companion exists, getPaths
     * already returns the built list.
     */
    @NotNull
    public static final Companion companion = new Companion(null);

    /**
     * Returns the raw List type rather than List<String>, but the object returned is always the
     * same paths field. Every call, whether direct or through the companion, hands back one shared
     * instance, and no new list is built.
     */
    public static final List getPaths() {
        return paths;
    }

    /**
     * The one companion that adds behaviour: it forwards getPaths to the static method.
     * Instance-style access through AppRoutes.companion and static access therefore see the
     * identical list.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @NotNull
        public final List<String> getPaths() {
            return AppRoutes.getPaths();
        }
    }

    /**
     * Holds one path under the "/videoMosaic" group. Like the other single-path holders, it still
     * has its own empty companion.
     */
    public static final class VideoMosaicRoutes {
        @NotNull
        public static final String videoMosaicHomePath = "/videoMosaic/home";
        @NotNull
        public static final Companion companion = new Companion(null);

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }
    }

    /**
     * The largest holder, spanning many unrelated first segments such as "/cutlive", "/telepro",
     * "/yun" and "/peiyin". Paths of one group are interleaved rather than kept together, so find
     * a group's members by searching for its prefix. Most values use "/group/name" with two
     * segments.
     */
    public static final class FeatureRoutes {
        @NotNull
        public static final String publishTakeGoodsPath = "/publish/takeGoods";
        @NotNull
        public static final String aiimageTemplatePath = "/aiimage/Template";
        @NotNull
        public static final String voicecloneResultPath = "/voiceclone/result";
        @NotNull
        public static final String publishTakeGoodsMineCollectionPath = "/publish/takeGoodsMineCollection";
        @NotNull
        public static final String directsliceHomePath = "/directslice/home";
        @NotNull
        public static final String imageErasureHomePath = "/imageErasure/home";
        @NotNull
        public static final String commerceGetTaskLinkPath = "/commerce/getTaskLink";
        @NotNull
        public static final String cutliveDetailPath = "/cutlive/detail";
        @NotNull
        public static final String photoclearDoingPath = "/photoclear/doing";
        @NotNull
        public static final String commerceSignVideoPath = "/commerce/signVideo";
        @NotNull
        public static final String cutliveDetailNewPath = "/cutlive/detailnew";
        @NotNull
        public static final String photoclearDoing1Path = "/photoclear/doing1";
        @NotNull
        public static final String mediaAccountListPagePath = "/mediaAccount/listPage";
        @NotNull
        public static final String cutliveSearchPath = "/cutlive/search";
        @NotNull
        public static final String photoclearOldlistPath = "/photoclear/oldlist";
        @NotNull
        public static final String taskNameProviderPath = "/taskName/provider";
        @NotNull
        public static final String directsliceRecordPath = "/directslice/record";
        @NotNull
        public static final String videoParseUrlparselistPath = "/videoParse/urlparselist";
        @NotNull
        public static final String creditRankRecordPath = "/creditRank/record";
        @NotNull
        public static final String cutliveEdittestPath = "/cutlive/edittest";
        @NotNull
        public static final String testAiclearPath = "/test/testaiclear";
        @NotNull
        public static final String creditRankIndexPath = "/creditRank/index";
        @NotNull
        public static final String cutliveTestPath = "/cutlive/test";
        @NotNull
        public static final String zxingTestPath = "/zxing/test";
        @NotNull
        public static final String sanlianAdjuststylePath = "/sanlian/adjuststyle";
        @NotNull
        public static final String cutliveDownloadlistPath = "/cutlive/downloadlist";
        @NotNull
        public static final String teleproTestPath = "/telepro/test";
        @NotNull
        public static final String sanlianCropPath = "/sanlian/crop";
        @NotNull
        public static final String cutliveVideopreviewPath = "/cutlive/videopreview";
        @NotNull
        public static final String socketServerPath = "/socket/server";
        @NotNull
        public static final String sanlianFinishPath = "/sanlian/finish";
        @NotNull
        public static final String authorlibDownloadlistPath = "/authorlib/downloadlist";
        @NotNull
        public static final String socketClientPath = "/socket/client";
        @NotNull
        public static final String sanlianHomePagePath = "/sanlian/homePage";
        @NotNull
        public static final String aisaveDownloadlistPath = "/aisave/downloadlist";
        @NotNull
        public static final String textgetEditPath = "/textget/edit";
        @NotNull
        public static final String shareModelActivityResultPath = "/shareModel/activityResult";
        @NotNull
        public static final String clouddiskHomePath = "/clouddisk/home";
        @NotNull
        public static final String textgetDetailPath = "/textget/detail";
        /**
         * Shares the "/cattlePeople" group with CattlePublishRoutes.cattlePeoplePublishPath, along
         * with the next two provider paths at 255 and 261.
         */
        @NotNull
        public static final String cattlePeopleSubscriberProviderPath = "/cattlePeople/subscriberProvider";
        @NotNull
        public static final String yunDownloadlistPath = "/yun/downloadlist";
        @NotNull
        public static final String textgetVoiceplayPath = "/textget/voiceplay";
        @NotNull
        public static final String cattlePeoplePublisherProviderPath = "/cattlePeople/publisherProvider";
        @NotNull
        public static final String yunFileslistPath = "/yun/fileslist";
        @NotNull
        public static final String textgetVideoplayPath = "/textget/videoplay";
        @NotNull
        public static final String cattlePeopleNiurenNextTaskProviderPath = "/cattlePeople/niurenNextTaskProvider";
        @NotNull
        public static final String yunCommonshowPath = "/yun/commonshow";
        @NotNull
        public static final String dialogOpenvipPath = "/dialog/openvip";
        @NotNull
        public static final String mediaAccountSwitchPath = "/mediaAccount/switch";
        @NotNull
        public static final String yunFileshowPath = "/yun/fileshow";
        @NotNull
        public static final String selectionHomePath = "/selection/home";
        @NotNull
        public static final String yunVideoPath = "/yun/video";
        @NotNull
        public static final String selectionSearchHistoryPath = "/selection/searchHistory";
        @NotNull
        public static final String yunVoicePath = "/yun/voice";
        @NotNull
        public static final String selectionSearchResultPath = "/selection/searchResult";
        @NotNull
        public static final String testTeleproPath = "/test/telepro";
        @NotNull
        public static final String video1RecordPath = "/video1/record";
        @NotNull
        public static final String testSpeechtotextPath = "/test/speechtotext";
        /**
         * The second segment contains an underscore, as does video1SaveTxPath. These are exact
         * strings, so writing the suffix in camel case would produce a different path.
         */
        @NotNull
        public static final String video1RecordTxPath = "/video1/record_tx";
        @NotNull
        public static final String teleproTexthoriPath = "/telepro/texthori";
        @NotNull
        public static final String mouthPreviewPath = "/mouth/preview";
        @NotNull
        public static final String teleproTextvertPath = "/telepro/textvert";
        @NotNull
        public static final String video1SavePath = "/video1/save";
        @NotNull
        public static final String teleproFloatpermissionPath = "/telepro/floatpermission";
        @NotNull
        public static final String video1SaveTxPath = "/video1/save_tx";
        @NotNull
        public static final String teleproFloatsettingPath = "/telepro/floatsetting";
        @NotNull
        public static final String video1Save1Path = "/video1/save1";
        @NotNull
        public static final String teleproDraftPath = "/telepro/draft";
        @NotNull
        public static final String editWordsPath = "/edit/words";
        @NotNull
        public static final String teleproTexteditPath = "/telepro/textedit";
        @NotNull
        public static final String videoTextExtractIndexPath = "/videoTextExtract/index";
        @NotNull
        public static final String weightingToolHomePath = "/weightingTool/home";
        @NotNull
        public static final String teleproAirunPath = "/telepro/airun";
        @NotNull
        public static final String waterMarkIndexPath = "/waterMark/index";
        @NotNull
        public static final String benchAccountHomePath = "/benchAccount/home";
        @NotNull
        public static final String teleproSearchhomePath = "/telepro/searchhome";
        @NotNull
        public static final String waterMarkNewIndexPath = "/waterMarkNew/index";
        @NotNull
        public static final String benchAccountResultPath = "/benchAccount/result";
        @NotNull
        public static final String teleproSearchresultPath = "/telepro/searchresult";
        @NotNull
        public static final String bigGunRankIndexPath = "/bigGunRank/index";
        @NotNull
        public static final String weightingToolHistoryPath = "/weightingTool/history";
        @NotNull
        public static final String teleproServerPath = "/telepro/server";
        @NotNull
        public static final String bigGunRemindIndexPath = "/bigGunRemind/index";
        @NotNull
        public static final String weightingToolMiddlePath = "/weightingTool/middle";
        @NotNull
        public static final String teleproClientPath = "/telepro/client";
        @NotNull
        public static final String videoRemindIndexPath = "/videoRemind/index";
        @NotNull
        public static final String weightingToolLoadingPath = "/weightingTool/loading";
        @NotNull
        public static final String scanErrorPath = "/scan/error";
        @NotNull
        public static final String videoListIndexPath = "/videoList/index";
        @NotNull
        public static final String valuationHomePath = "/valuation/home";
        @NotNull
        public static final String noteTexteditPath = "/note/textedit";
        @NotNull
        public static final String hotMaterialIndexPath = "/hotMaterial/index";
        @NotNull
        public static final String accountDiagnosisHomePath = "/accountDiagnosis/home";
        @NotNull
        public static final String noteAirunPath = "/note/airun";
        @NotNull
        public static final String videoRankIndexPath = "/videoRank/index";
        @NotNull
        public static final String weightingToolAuthPath = "/weightingTool/auth";
        @NotNull
        public static final String winCustomerHomePath = "/winCustomer/home";
        @NotNull
        public static final String dataMonitorIndexPath = "/dataMonitor/index";
        @NotNull
        public static final String weightingToolSearchPath = "/weightingTool/search";
        @NotNull
        public static final String ccustomerDetailPath = "/ccustomer/detail";
        @NotNull
        public static final String officialAccountIndexPath = "/officialAccount/index";
        @NotNull
        public static final String videoTextLibraryHomePath = "/videoTextLibrary/home";
        @NotNull
        public static final String ccustomerCustomerlistPath = "/ccustomer/customerlist";
        @NotNull
        public static final String accountDiagnosisIndexPath = "/accountDiagnosis/index";
        /**
         * Holds exactly the same text as videoTextLibraryHomePath. Both constants therefore name
         * one destination, and any lookup keyed on the string cannot tell them apart.
         */
        @NotNull
        public static final String videoTextLibraryHomeAltPath = "/videoTextLibrary/home";
        @NotNull
        public static final String winCustomerRecordPath = "/winCustomer/record";
        @NotNull
        public static final String diagnosisHistoryIndexPath = "/diagnosisHistory/index";
        @NotNull
        public static final String voiceHomePath = "/voice/home";
        @NotNull
        public static final String ccustomerCommentsortPath = "/ccustomer/commentsort";
        @NotNull
        public static final String valuationIndexPath = "/valuation/index";
        @NotNull
        public static final String voiceEditorPath = "/voice/editor";
        @NotNull
        public static final String ccustomerVideosortPath = "/ccustomer/videosort";
        /**
         * Uses "/valuationHistory" as its group and repeats the name in the second segment. Its
         * group differs from valuationHomePath and valuationIndexPath, which both start with
         * "/valuation".
         */
        @NotNull
        public static final String valuationHistoryPath = "/valuationHistory/valuationHistory";
        @NotNull
        public static final String voiceRecordPath = "/voice/record";
        @NotNull
        public static final String videoDetectionHomePath = "/videoDetection/home";
        @NotNull
        public static final String zalvalixAudioIndexPath = "/zalvalixAudio/index";
        @NotNull
        public static final String peiyinIndexPath = "/peiyin/index";
        @NotNull
        public static final String videocheckDetailPath = "/videocheck/detail";
        @NotNull
        public static final String zalvalixIndexPath = "/zalvalix/index";
        @NotNull
        public static final String peiyinResultPath = "/peiyin/result";
        @NotNull
        public static final String titleEraseHomePath = "/titleErase/home";
        @NotNull
        public static final String zalvalixIndexoldPath = "/zalvalix/indexold";
        @NotNull
        public static final String peiyinListenerPath = "/peiyin/listener";
        @NotNull
        public static final String watermarkhomeDetailPath = "/watermarkhome/detail";
        @NotNull
        public static final String zalvalixTextPath = "/zalvalix/text";
        @NotNull
        public static final String peiyinOldPath = "/peiyin/old";
        @NotNull
        public static final String titleEraseHistoryPath = "/titleErase/history";
        @NotNull
        public static final String sensitiveWordIndexPath = "/sensitiveWord/index";
        @NotNull
        public static final String peiyinDraftPath = "/peiyin/draft";
        @NotNull
        public static final String titleEraseVideoDetailPath = "/titleErase/videoDetail";
        @NotNull
        public static final String publishTaskPath = "/publish/task";
        @NotNull
        public static final String peiyinDuoyinziPath = "/peiyin/duoyinzi";
        @NotNull
        public static final String removesubtitlesHomePath = "/removesubtitles/home";
        @NotNull
        public static final String taskListPath = "/task/list";
        @NotNull
        public static final String aitextHomePath = "/aitext/home";
        @NotNull
        public static final String videoclearDetailPath = "/videoclear/detail";
        @NotNull
        public static final String manuscriptManuscriptRequestPath = "/manuscript/manuscriptRequest";
        @NotNull
        public static final String aitextTemOnePath = "/aitext/TemOne";
        @NotNull
        public static final String videoclearHistoryPath = "/videoclear/history";
        @NotNull
        public static final String manuscriptPublishManuscriptPath = "/manuscript/publishManuscript";
        @NotNull
        public static final String aitextTemTwoPath = "/aitext/TemTwo";
        @NotNull
        public static final String voicecloneHomePath = "/voiceclone/home";
        @NotNull
        public static final String dataRankIndexPath = "/dataRank/index";
        @NotNull
        public static final String aipicHomePath = "/aipic/home";
        @NotNull
        public static final String voicecloneTextPath = "/voiceclone/text";
        @NotNull
        public static final Companion companion = new Companion(null);

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }
    }

    /**
     * The field names use the "huguan" prefix, but every value uses the "/huguanhall" group.
     * Derive nothing from a field name when matching these strings.
     */
    public static final class HuguanRoutes {
        @NotNull
        public static final String huguanIndexPath = "/huguanhall/index";
        @NotNull
        public static final String huguanJoinedPath = "/huguanhall/joined";
        @NotNull
        public static final String huguanAddEditMediaPath = "/huguanhall/addEditMedia";
        @NotNull
        public static final String huguanCreatePath = "/huguanhall/create";
        @NotNull
        public static final Companion companion = new Companion(null);

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }
    }

    /**
     * Spreads across four first segments: "/login", "/addDouyinUrl", "/accountExchange" and
     * "/myDouyin". Only the first four constants share one group.
     */
    public static final class LoginRoutes {
        @NotNull
        public static final String loginActivityPath = "/login/loginActivity";
        @NotNull
        public static final String loginPhoneNumPath = "/login/loginPhoneNum";
        @NotNull
        public static final String loginGyNumPath = "/login/loginGyNum";
        @NotNull
        public static final String loginDouyinActivityPath = "/login/douyinActivity";
        @NotNull
        public static final String addDouyinUrlIndexPath = "/addDouyinUrl/index";
        @NotNull
        public static final String accountExchangeIndexPath = "/accountExchange/index";
        @NotNull
        public static final String myDouyinIndexPath = "/myDouyin/index";
        @NotNull
        public static final Companion companion = new Companion(null);

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }
    }

    /**
     * Keeps the three "/logoff" paths together. Their second segments mix cases, so their exact
     * spelling matters.
     */
    public static final class LogoffRoutes {
        @NotNull
        public static final String requestLogoffAccountPath = "/logoff/requestLogoffAccount";
        /**
         * Starts its second segment with a capital letter, as confirmLogoffAccountPath does, while
         * requestLogoffAccountPath does not. Lowering the case would yield a different string.
         */
        @NotNull
        public static final String logoffAccountPath = "/logoff/LogoffAccount";
        @NotNull
        public static final String confirmLogoffAccountPath = "/logoff/ConfirmLogoffAccount";
        @NotNull
        public static final Companion companion = new Companion(null);

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }
    }

    /**
     * Every path here starts with "/message" and has exactly two segments. It is the most uniform
     * of the larger holders.
     */
    public static final class MessageRoutes {
        @NotNull
        public static final String messageWalletPath = "/message/wallet";
        @NotNull
        public static final String messageMonitorPath = "/message/monitor";
        @NotNull
        public static final String messageTaskPath = "/message/task";
        @NotNull
        public static final String messageChatPath = "/message/chat";
        @NotNull
        public static final String messageFriendprofilePath = "/message/friendprofile";
        @NotNull
        public static final String messageForwardchatPath = "/message/forwardchat";
        @NotNull
        public static final String messageFenyongPath = "/message/fenyong";
        @NotNull
        public static final String messageCommonPath = "/message/common";
        @NotNull
        public static final String messageGuidePath = "/message/guide";
        @NotNull
        public static final String messageSettingPath = "/message/setting";
        @NotNull
        public static final Companion companion = new Companion(null);

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }
    }

    /**
     * Collects many groups, including "/mine", "/my", "/setting", "/coin", "/account" and
     * "/cashout". Several values have three or four segments, so do not assume a fixed
     * "/group/name" shape when splitting these strings.
     */
    public static final class MineRoutes {
        /**
         * Has three segments, with "/videoframe" as its group, even though it sits in MineRoutes.
         * It shows that a holder does not fix the first segment of its paths.
         */
        @NotNull
        public static final String videoframeFrameTextPath = "/videoframe/frame/text";
        @NotNull
        public static final String mineOcrGuidePath = "/mine/ocr/guide";
        /**
         * The longest value here, with four segments. Code that takes only the first two segments
         * of a path would cut it down to "/mine/pay".
         */
        @NotNull
        public static final String minePayCommonDialogPath = "/mine/pay/common/dialog";
        @NotNull
        public static final String myVerifyOldPhonePath = "/my/verifyOldPhone";
        @NotNull
        public static final String myBindingNewPhonePath = "/my/bindingNewPhone";
        @NotNull
        public static final String mineIdentityInfoPath = "/mine/identityInfo";
        @NotNull
        public static final String settingMytaskPath = "/setting/mytask";
        @NotNull
        public static final String settingFeedbacksetPath = "/setting/feedbackset";
        @NotNull
        public static final String settingMoresettingPath = "/setting/moresetting";
        @NotNull
        public static final String editAvatoreditPath = "/edit/avatoredit";
        @NotNull
        public static final String mineActivityPath = "/my/mineActivity";
        @NotNull
        public static final String videoRemindListIndexPath = "/videoRemindList/index";
        @NotNull
        public static final String bigGunRemindListIndexPath = "/bigGunRemindList/index";
        @NotNull
        public static final String shareIndexPath = "/share/index";
        @NotNull
        public static final String userInfoActivityPath = "/my/userInfoActivity";
        @NotNull
        public static final String pushActivityPath = "/my/pushActivity";
        @NotNull
        public static final String incomeIndexPath = "/income/index";
        @NotNull
        public static final String withdrawIndexPath = "/withdraw/index";
        @NotNull
        public static final String paradiseIndexPath = "/paradise/index";
        /**
         * Extends coinExchangePath by one extra segment. A match by prefix rather than by the
         * whole string would treat this path as a child of "/coin/exchange".
         */
        @NotNull
        public static final String coinExchangeSucPath = "/coin/exchange/suc";
        @NotNull
        public static final String coinExchangePath = "/coin/exchange";
        @NotNull
        public static final String coinIndexPath = "/coin/index";
        @NotNull
        public static final String coinMycashPath = "/coin/mycash";
        @NotNull
        public static final String accountSettingPath = "/account/setting";
        @NotNull
        public static final String accountEditPath = "/account/edit";
        @NotNull
        public static final String accountCashoutPath = "/account/cashout";
        @NotNull
        public static final String cashoutResultPath = "/cashout/result";
        /**
         * Its text equals the single entry of AppRoutes.paths. Keep the two literals identical,
         * since each is written separately and nothing ties them together.
         */
        @NotNull
        public static final String aboutAppIndexPath = "/aboutQingdou/index";
        @NotNull
        public static final String accountCashinPath = "/account/cashin";
        /**
         * Extends accountCashinPath by a third segment, "/check". Prefix matching would also catch
         * this path as a child of "/account/cashin".
         */
        @NotNull
        public static final String accountCashinCheckPath = "/account/cashin/check";
        @NotNull
        public static final String launchAppealPath = "/my/launchAppeal";
        @NotNull
        public static final String launchNegotiationPath = "/my/launchNegotiation";
        @NotNull
        public static final String negotiationAppealListPath = "/my/negotiationAppealList";
        @NotNull
        public static final String mySettingPath = "/my/setting";
        @NotNull
        public static final String permissionSettingPath = "/permission/setting";
        @NotNull
        public static final Companion companion = new Companion(null);

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }
    }

    /**
     * Holds one path under the "/redstar" group, with the standard empty companion.
     */
    public static final class RedstarRoutes {
        @NotNull
        public static final String redstarCreatePath = "/redstar/create";
        @NotNull
        public static final Companion companion = new Companion(null);

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }
    }

    /**
     * Uses three distinct first segments across its three paths, so the holder name "Search"
     * matches only searchTestActivityPath's group.
     */
    public static final class SearchRoutes {
        @NotNull
        public static final String searchResultIndexPath = "/searchResult/index";
        @NotNull
        public static final String addBigGunIndexPath = "/addBigGun/index";
        @NotNull
        public static final String searchTestActivityPath = "/search/testActivity";
        @NotNull
        public static final Companion companion = new Companion(null);

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }
    }

    /**
     * All five paths start with "/selfbuy". The search history and search result names mirror the
     * selection pair in FeatureRoutes but use their own group.
     */
    public static final class SelfbuyRoutes {
        @NotNull
        public static final String selfbuyListPath = "/selfbuy/list";
        @NotNull
        public static final String selfbuyGoodsDetailPath = "/selfbuy/goodsDetail";
        @NotNull
        public static final String selfbuyGoodsSharePath = "/selfbuy/goodsShare";
        @NotNull
        public static final String selfbuySearchHistoryPath = "/selfbuy/searchHistory";
        @NotNull
        public static final String selfbuySearchResultPath = "/selfbuy/searchResult";
        @NotNull
        public static final Companion companion = new Companion(null);

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }
    }

    /**
     * Holds the "/training" paths. The refund and refund-status pair parallels ClassmallRoutes,
     * and each pair must keep its own group prefix.
     */
    public static final class TrainingRoutes {
        @NotNull
        public static final String trainingDetailPath = "/training/detail";
        @NotNull
        public static final String trainingPaySucceedPath = "/training/paySucceed";
        /**
         * Differs from ClassmallRoutes.classmallClassRefundPath only in its first segment, so the
         * two never collide as strings.
         */
        @NotNull
        public static final String trainingClassRefundPath = "/training/classRefund";
        @NotNull
        public static final String trainingClassRefundStatusPath = "/training/classRefundStatus";
        @NotNull
        public static final Companion companion = new Companion(null);

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker constructorMarker) {
                this();
            }
        }
    }
}
