/*
 * Maps names to fixed int identifiers, with one public static final field per name on a final
 * class that has no usable constructor. Each field is initialized from a hexadecimal literal,
 * which makes it a compile-time constant: any class that reads it gets the number copied into its
 * own compiled form, so a value edited here only reaches readers that are compiled again. There
 * are no methods, no mutable state and no call order to respect. Checked one by one, every value
 * begins with 0x7f0a and the values rise strictly in the order the fields are declared, so no two
 * fields share a value.
 */
package com.bs.doostino.app;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated from outside, so fields are read statically, as in R$id.Banner.
 */
public final class R$id {
  /**
   * 0x7f0a0003 is 2131361795 in decimal: 0x7f is 127 and 127 × 16777216 = 2130706432, 0x0a is 10
   * and 10 × 65536 = 655360, and adding 3 gives 2131361795. Printing or logging the field shows
   * that decimal form, so search for both forms when tracing it. Because 0x7f is below 0x80 the
   * sign bit is clear, and the same holds for every value below, so none is negative.
   */
  public static final int Banner = 0x7f0a0003;

  /**
   * Butt happens to equal Banner plus one, but these numbers are labels, not quantities; computing
   * Butt as Banner + 1 would silently point elsewhere once either value changed, so refer to each
   * field by name.
   */
  public static final int Butt = 0x7f0a0004;

  /**
   * Java matches identifiers exactly and case-sensitively, so GenerGroup must be written with
   * precisely this spelling and capitalization by every reader.
   */
  public static final int GenerGroup = 0x7f0a0007;

  /**
   * Names starting with an uppercase letter come first because uppercase letters precede lowercase
   * ones in character order, and their values, 0x0003 up to Square's 0x0014 in the low half, are
   * the smallest in the list.
   */
  public static final int Round = 0x7f0a000c;

  public static final int Search = 0x7f0a0013;

  public static final int Square = 0x7f0a0014;

  /**
   * accountCardView jumps from Square's 0x14 to 0x39, and gaps like this recur throughout, so
   * neighbouring names do not imply neighbouring values and a numeric range between two fields is
   * not a block of fields.
   */
  public static final int accountCardView = 0x7f0a0039;

  public static final int actionLayout = 0x7f0a003d;

  public static final int adLayout = 0x7f0a0054;

  public static final int adLayoutBottom = 0x7f0a0055;

  public static final int adView = 0x7f0a0056;

  /**
   * The nine ad_ fields, ad_advertiser through ad_store, fill 0x7f0a0057 to 0x7f0a005f with no
   * gap, since 0x5f − 0x57 + 1 = 9; their underscores are part of each name even though the fields
   * around them use camelCase.
   */
  public static final int ad_advertiser = 0x7f0a0057;

  public static final int ad_app_icon = 0x7f0a0058;

  public static final int ad_body = 0x7f0a0059;

  public static final int ad_call_to_action = 0x7f0a005a;

  public static final int ad_headline = 0x7f0a005b;

  public static final int ad_media = 0x7f0a005c;

  public static final int ad_price = 0x7f0a005d;

  public static final int ad_stars = 0x7f0a005e;

  public static final int ad_store = 0x7f0a005f;

  public static final int adminPanel = 0x7f0a0063;

  public static final int appBarLayout = 0x7f0a006d;

  public static final int arrow_view = 0x7f0a006f;

  public static final int audio_output_button = 0x7f0a0075;

  /**
   * avatar256 (0x7b) is declared before avatar64 (0x7c) because names compare character by
   * character and '2' precedes '6'; the digits belong to the identifier and carry no numeric value
   * a caller can use.
   */
  public static final int avatar256 = 0x7f0a007b;

  public static final int avatar64 = 0x7f0a007c;

  public static final int avatarDefault = 0x7f0a007d;

  public static final int back_progress = 0x7f0a007f;

  public static final int bannerRoot = 0x7f0a0089;

  public static final int bannerView = 0x7f0a008a;

  public static final int bar = 0x7f0a008b;

  public static final int blurview = 0x7f0a0092;

  public static final int bottom = 0x7f0a0095;

  /**
   * The btn fields span 0x7f0a00aa to 0x7f0a00ca but skip 0x7f0a00bb between btnEffect and
   * btnInstall, so they cannot be walked by counting up from btnAccept.
   */
  public static final int btnAccept = 0x7f0a00aa;

  public static final int btnAllow = 0x7f0a00ab;

  public static final int btnApproved = 0x7f0a00ac;

  public static final int btnBlock = 0x7f0a00ad;

  public static final int btnBuy = 0x7f0a00ae;

  public static final int btnCall = 0x7f0a00af;

  /**
   * As constant expressions these fields may serve as case labels in a switch; btnCancel (0xb0)
   * and btnOk (0xc2) can share one switch only because their values differ, as equal values would
   * be duplicate labels and fail to compile.
   */
  public static final int btnCancel = 0x7f0a00b0;

  public static final int btnCapture = 0x7f0a00b1;

  public static final int btnChat = 0x7f0a00b2;

  public static final int btnCheck = 0x7f0a00b3;

  public static final int btnCode = 0x7f0a00b4;

  public static final int btnComment = 0x7f0a00b5;

  public static final int btnContinue = 0x7f0a00b6;

  public static final int btnDelete = 0x7f0a00b7;

  public static final int btnDeleteAvatar = 0x7f0a00b8;

  public static final int btnDisable = 0x7f0a00b9;

  public static final int btnEffect = 0x7f0a00ba;

  public static final int btnInstall = 0x7f0a00bc;

  public static final int btnLocation = 0x7f0a00bd;

  public static final int btnLogin = 0x7f0a00be;

  public static final int btnMessage = 0x7f0a00bf;

  public static final int btnMyBanner = 0x7f0a00c0;

  public static final int btnNotificationSetting = 0x7f0a00c1;

  public static final int btnOk = 0x7f0a00c2;

  public static final int btnSave = 0x7f0a00c3;

  public static final int btnSearch = 0x7f0a00c4;

  public static final int btnSend = 0x7f0a00c5;

  public static final int btnTry = 0x7f0a00c6;

  public static final int btnVerify = 0x7f0a00c7;

  public static final int btnVideo = 0x7f0a00c8;

  public static final int btnViewLaw = 0x7f0a00c9;

  public static final int btnVipBuy = 0x7f0a00ca;

  public static final int callButtonLayout = 0x7f0a00d3;

  public static final int callLayout = 0x7f0a00d4;

  public static final int calling = 0x7f0a00d6;

  public static final int camera_preview = 0x7f0a00d7;

  public static final int cancel_fl = 0x7f0a00da;

  public static final int cancel_tv = 0x7f0a00db;

  /**
   * cardView, cardView2 and cardView3 are three separate constants, 0xdd, 0xde and 0xdf; the name
   * without a digit is not an alias for either numbered one.
   */
  public static final int cardView = 0x7f0a00dd;

  public static final int cardView2 = 0x7f0a00de;

  public static final int cardView3 = 0x7f0a00df;

  public static final int changeRecyclerView = 0x7f0a00e9;

  public static final int chartActivity = 0x7f0a00ee;

  /**
   * chartEendpint only resolves when written exactly as shown, and any other spelling is a compile
   * error rather than a wrong value at run time.
   */
  public static final int chartEendpint = 0x7f0a00ef;

  public static final int chartRegister = 0x7f0a00f0;

  public static final int chatButton = 0x7f0a00f1;

  public static final int checkBox = 0x7f0a00f2;

  public static final int checkPaymentLayout = 0x7f0a00f3;

  public static final int chkCall = 0x7f0a00f6;

  public static final int chkGallery = 0x7f0a00f7;

  public static final int chkGame = 0x7f0a00f8;

  public static final int chkGhost = 0x7f0a00f9;

  public static final int chkInMyCity = 0x7f0a00fa;

  public static final int chkInMyProvince = 0x7f0a00fb;

  public static final int chkNotShowAgain = 0x7f0a00fc;

  public static final int chkPrivate = 0x7f0a00fd;

  /**
   * collapsing_toolbar (0x0107) is far from toolbar (0x048d) and toolbar_layout (0x048e); similar
   * names in this list never imply shared or nearby values.
   */
  public static final int collapsing_toolbar = 0x7f0a0107;

  public static final int constraintLayout2 = 0x7f0a010e;

  public static final int constraintLayout3 = 0x7f0a010f;

  public static final int constraintLayout4 = 0x7f0a0110;

  public static final int constraintLayout5 = 0x7f0a0111;

  public static final int constraintLayout6 = 0x7f0a0112;

  public static final int constraintLayout7 = 0x7f0a0113;

  public static final int constraintLayout8 = 0x7f0a0114;

  /**
   * container and content are generic names; if these fields are statically imported together with
   * another class that has fields of the same names, an unqualified use may become ambiguous and
   * fail to compile, while R$id.content stays unambiguous.
   */
  public static final int container = 0x7f0a0115;

  public static final int content = 0x7f0a0116;

  public static final int content_text_view = 0x7f0a011b;

  public static final int contentdefault = 0x7f0a011c;

  public static final int controls = 0x7f0a0120;

  public static final int controls_wrapper = 0x7f0a0122;

  public static final int coordinatorLayout = 0x7f0a0124;

  public static final int countyLayout = 0x7f0a0127;

  public static final int dayNightSwitch = 0x7f0a0132;

  public static final int deletedLayout = 0x7f0a0137;

  /**
   * dotProgressBar (0x0153) comes right before downloadProgressBar (0x0154) because the names
   * first differ at their third letter and 't' sorts before 'w'.
   */
  public static final int dotProgressBar = 0x7f0a0153;

  public static final int downloadProgressBar = 0x7f0a0154;

  public static final int drawer_layout = 0x7f0a015d;

  /**
   * The fourteen edit fields, editAbout through editText, occupy 0x0165 to 0x0172 without a gap,
   * since 0x172 − 0x165 + 1 = 14.
   */
  public static final int editAbout = 0x7f0a0165;

  public static final int editAge = 0x7f0a0166;

  public static final int editCode = 0x7f0a0167;

  public static final int editCount = 0x7f0a0168;

  public static final int editCredit = 0x7f0a0169;

  public static final int editEmail = 0x7f0a016a;

  public static final int editInviteCode = 0x7f0a016b;

  public static final int editMessage = 0x7f0a016c;

  public static final int editName = 0x7f0a016d;

  public static final int editPassword = 0x7f0a016e;

  public static final int editReason = 0x7f0a016f;

  public static final int editReport = 0x7f0a0170;

  public static final int editSearch = 0x7f0a0171;

  public static final int editText = 0x7f0a0172;

  public static final int effectViewPager = 0x7f0a0176;

  /**
   * empty holds 0x7f0a017a, which is 2131361792 + 378 = 2131362170; the name is only a label, and
   * the value is neither zero nor a marker.
   */
  public static final int empty = 0x7f0a017a;

  public static final int errorContainer = 0x7f0a0180;

  public static final int extra = 0x7f0a0188;

  public static final int fabEndCall = 0x7f0a0189;

  public static final int floatClear = 0x7f0a019d;

  public static final int floatFilter = 0x7f0a019e;

  public static final int floatReply = 0x7f0a019f;

  public static final int floatToDown = 0x7f0a01a0;

  /**
   * front_progress (0x01a7) and back_progress (0x007f) are unrelated values despite their paired
   * names; neither is derived from the other.
   */
  public static final int front_progress = 0x7f0a01a7;

  public static final int galleryRecyclerView = 0x7f0a01aa;

  public static final int groupColors = 0x7f0a01d4;

  public static final int guide = 0x7f0a01d8;

  public static final int header = 0x7f0a01da;

  public static final int heartLayout = 0x7f0a01de;

  public static final int home = 0x7f0a01e2;

  public static final int image = 0x7f0a01ee;

  public static final int imageView2 = 0x7f0a01f1;

  public static final int imageView3 = 0x7f0a01f2;

  public static final int imageView4 = 0x7f0a01f3;

  public static final int imageView5 = 0x7f0a01f4;

  public static final int imageView6 = 0x7f0a01f5;

  public static final int imageView7 = 0x7f0a01f6;

  /**
   * imageView9 (0x01f7) directly follows imageView7 (0x01f6); values follow declaration order, not
   * the digit inside the name, so that digit predicts nothing about the value.
   */
  public static final int imageView9 = 0x7f0a01f7;

  public static final int image_pic = 0x7f0a01fa;

  public static final int image_view_logo = 0x7f0a01fc;

  public static final int imagecontainer = 0x7f0a0200;

  public static final int images = 0x7f0a0201;

  public static final int imgAccept = 0x7f0a0202;

  public static final int imgAction = 0x7f0a0203;

  public static final int imgAdminAvatar = 0x7f0a0204;

  /**
   * imgAdminZenleRen (0x0205) sits between imgAdminAvatar (0x0204) and imgAdminMessage (0x0206)
   * even though that is not alphabetical, so the ascending values track position in the list
   * rather than spelling.
   */
  public static final int imgAdminZenleRen = 0x7f0a0205;

  public static final int imgAdminMessage = 0x7f0a0206;

  public static final int imgAdminNotif = 0x7f0a0207;

  public static final int imgAdminProfile = 0x7f0a0208;

  public static final int imgAdminReport = 0x7f0a0209;

  public static final int imgAdminSetting = 0x7f0a020a;

  public static final int imgAdminStats = 0x7f0a020b;

  public static final int imgAdminUsersBlock = 0x7f0a020c;

  public static final int imgAttach = 0x7f0a020d;

  public static final int imgAvatar = 0x7f0a020e;

  public static final int imgAvatar2 = 0x7f0a020f;

  public static final int imgBack = 0x7f0a0210;

  public static final int imgBlock = 0x7f0a0211;

  public static final int imgBlur = 0x7f0a0212;

  public static final int imgBuyed = 0x7f0a0213;

  public static final int imgCamera = 0x7f0a0214;

  public static final int imgCenter = 0x7f0a0215;

  public static final int imgClear = 0x7f0a0216;

  public static final int imgCloseBanner = 0x7f0a0217;

  public static final int imgCloseReply = 0x7f0a0218;

  public static final int imgDelete = 0x7f0a0219;

  public static final int imgDoc = 0x7f0a021a;

  public static final int imgDone = 0x7f0a021b;

  public static final int imgEdit = 0x7f0a021c;

  public static final int imgEffect = 0x7f0a021d;

  public static final int imgExit = 0x7f0a021e;

  public static final int imgExpand = 0x7f0a021f;

  public static final int imgFemale = 0x7f0a0220;

  public static final int imgGame = 0x7f0a0221;

  public static final int imgGender = 0x7f0a0222;

  public static final int imgGift = 0x7f0a0223;

  public static final int imgGoogle = 0x7f0a0224;

  public static final int imgHasBuy = 0x7f0a0225;

  public static final int imgIcon = 0x7f0a0226;

  public static final int imgImage = 0x7f0a0227;

  public static final int imgLaw = 0x7f0a0228;

  public static final int imgLeft = 0x7f0a0229;

  public static final int imgMale = 0x7f0a022a;

  public static final int imgMarket = 0x7f0a022b;

  public static final int imgMarketLogo = 0x7f0a022c;

  public static final int imgMenu = 0x7f0a022d;

  public static final int imgMic = 0x7f0a022e;

  public static final int imgNotification = 0x7f0a022f;

  public static final int imgPayment = 0x7f0a0230;

  public static final int imgPendingClose = 0x7f0a0231;

  public static final int imgPhone = 0x7f0a0232;

  public static final int imgPin = 0x7f0a0233;

  public static final int imgPlay = 0x7f0a0234;

  public static final int imgProfile = 0x7f0a0235;

  public static final int imgReject = 0x7f0a0236;

  public static final int imgRemoveAvatar = 0x7f0a0237;

  public static final int imgReply = 0x7f0a0238;

  public static final int imgReport = 0x7f0a0239;

  public static final int imgRight = 0x7f0a023a;

  public static final int imgSmallAvatar = 0x7f0a023b;

  public static final int imgSort = 0x7f0a023c;

  public static final int imgSticker = 0x7f0a023d;

  public static final int imgThumbReply = 0x7f0a023e;

  public static final int imgThumbReplyUsername = 0x7f0a023f;

  public static final int imgType = 0x7f0a0240;

  public static final int imgUpDown = 0x7f0a0241;

  public static final int imgUser = 0x7f0a0242;

  public static final int imgUserChats = 0x7f0a0243;

  public static final int imgUserMessage = 0x7f0a0244;

  public static final int imgUserVip = 0x7f0a0245;

  /**
   * imgVIP, itemVIP and txtVIP write VIP in capitals while imgUserVip and btnVipBuy do not; no
   * field spelled imgVip exists, so the wrong case here is caught as a compile error.
   */
  public static final int imgVIP = 0x7f0a0246;

  public static final int imgVerified = 0x7f0a0247;

  public static final int imgViewType = 0x7f0a0248;

  public static final int imgWaiting = 0x7f0a0249;

  public static final int imgWizard = 0x7f0a024a;

  /**
   * imgmenu (0x024b) and imgMenu (0x022d) differ only in the case of one letter, so both compile
   * wherever either is expected, and choosing the wrong one gives a value 0x4b − 0x2d = 30 away
   * with no error to flag it.
   */
  public static final int imgmenu = 0x7f0a024b;

  public static final int include3 = 0x7f0a024e;

  public static final int include4 = 0x7f0a024f;

  public static final int include5 = 0x7f0a0250;

  public static final int indicator = 0x7f0a0253;

  public static final int info = 0x7f0a0254;

  /**
   * The thirty-three item fields, itemAdminCheck through itemView, fill 0x025b to 0x027b, since
   * 0x27b − 0x25b + 1 = 33; itemDeActive precedes itemDelete because 'A' (65) sorts before 'l'
   * (108), and itemDelete precedes itemDeleteGroup because a name sorts before any longer name it
   * begins.
   */
  public static final int itemAdminCheck = 0x7f0a025b;

  public static final int itemAll = 0x7f0a025c;

  public static final int itemAvatar = 0x7f0a025d;

  public static final int itemBlock = 0x7f0a025e;

  public static final int itemChatroom = 0x7f0a025f;

  public static final int itemChess = 0x7f0a0260;

  public static final int itemClear = 0x7f0a0261;

  public static final int itemCoin = 0x7f0a0262;

  public static final int itemCustom = 0x7f0a0263;

  public static final int itemDeActive = 0x7f0a0264;

  public static final int itemDelete = 0x7f0a0265;

  public static final int itemDeleteGroup = 0x7f0a0266;

  public static final int itemFlag = 0x7f0a0267;

  public static final int itemGift = 0x7f0a0268;

  public static final int itemHiddenGroup = 0x7f0a0269;

  public static final int itemImei = 0x7f0a026a;

  public static final int itemInCity = 0x7f0a026b;

  public static final int itemInProvince = 0x7f0a026c;

  public static final int itemLayout = 0x7f0a026d;

  public static final int itemMute = 0x7f0a026e;

  public static final int itemName = 0x7f0a026f;

  public static final int itemNear = 0x7f0a0270;

  public static final int itemOnline = 0x7f0a0271;

  public static final int itemRandom = 0x7f0a0272;

  public static final int itemReport = 0x7f0a0273;

  public static final int itemSpam = 0x7f0a0274;

  public static final int itemSub = 0x7f0a0275;

  public static final int itemUnblock = 0x7f0a0276;

  public static final int itemUndelet = 0x7f0a0277;

  public static final int itemUserGifts = 0x7f0a0278;

  public static final int itemUserTransfer = 0x7f0a0279;

  public static final int itemVIP = 0x7f0a027a;

  public static final int itemView = 0x7f0a027b;

  public static final int iv_rotate_menu = 0x7f0a027d;

  public static final int layout = 0x7f0a0282;

  public static final int layoutLaw = 0x7f0a0283;

  public static final int leftView = 0x7f0a028a;

  public static final int length = 0x7f0a028d;

  public static final int levelProgressBar = 0x7f0a028e;

  public static final int likeButton = 0x7f0a0290;

  public static final int likerRecyclerview = 0x7f0a0291;

  public static final int likerline = 0x7f0a0292;

  public static final int line = 0x7f0a0293;

  public static final int line1 = 0x7f0a0294;

  /**
   * linearLayout10 (0x0299) precedes linearLayout2 (0x02a0) because '1' sorts before '2';
   * linearLayout and linearLayout1 through linearLayout16 make 17 names across 0x02a7 − 0x0297 + 1
   * = 17 values, so the block has no gaps and linearLayout2 is larger than linearLayout16.
   */
  public static final int linearLayout = 0x7f0a0297;

  public static final int linearLayout1 = 0x7f0a0298;

  public static final int linearLayout10 = 0x7f0a0299;

  public static final int linearLayout11 = 0x7f0a029a;

  public static final int linearLayout12 = 0x7f0a029b;

  public static final int linearLayout13 = 0x7f0a029c;

  public static final int linearLayout14 = 0x7f0a029d;

  public static final int linearLayout15 = 0x7f0a029e;

  public static final int linearLayout16 = 0x7f0a029f;

  public static final int linearLayout2 = 0x7f0a02a0;

  public static final int linearLayout3 = 0x7f0a02a1;

  public static final int linearLayout4 = 0x7f0a02a2;

  public static final int linearLayout5 = 0x7f0a02a3;

  public static final int linearLayout6 = 0x7f0a02a4;

  public static final int linearLayout7 = 0x7f0a02a5;

  public static final int linearLayout8 = 0x7f0a02a6;

  public static final int linearLayout9 = 0x7f0a02a7;

  public static final int loading_progress = 0x7f0a02ac;

  public static final int local_view = 0x7f0a02ad;

  public static final int lottieGift = 0x7f0a02ae;

  public static final int lottieLike = 0x7f0a02af;

  public static final int lottieView = 0x7f0a02b0;

  public static final int mainListContainer = 0x7f0a02b4;

  public static final int mainprogressBar = 0x7f0a02b5;

  public static final int managerLayout = 0x7f0a02b6;

  /**
   * maxSpinner (0x02d1) is smaller than minSpinner (0x02df); these are identifiers, so the max and
   * min in their names say nothing about which value is larger.
   */
  public static final int maxSpinner = 0x7f0a02d1;

  /**
   * max_progress holds an identifier like its neighbours and sets no limit; comparing it with a
   * progress amount would compare against 2131362514, that is 2131361792 + 722.
   */
  public static final int max_progress = 0x7f0a02d2;

  public static final int messageText = 0x7f0a02d9;

  public static final int messageUserAvatar = 0x7f0a02db;

  public static final int mic_button = 0x7f0a02dc;

  public static final int minSpinner = 0x7f0a02df;

  /**
   * The fifteen mnu fields fill 0x7f0a02e1 to 0x7f0a02ef without a gap, since 0x2ef − 0x2e1 + 1 =
   * 15, and capitalized ones such as mnuStory come before mnublock because uppercase letters sort
   * before lowercase.
   */
  public static final int mnuCamera = 0x7f0a02e1;

  public static final int mnuDelete = 0x7f0a02e2;

  public static final int mnuEdit = 0x7f0a02e3;

  public static final int mnuGallery = 0x7f0a02e4;

  public static final int mnuReply = 0x7f0a02e5;

  public static final int mnuReport = 0x7f0a02e6;

  public static final int mnuShare = 0x7f0a02e7;

  public static final int mnuSpeed = 0x7f0a02e8;

  public static final int mnuStory = 0x7f0a02e9;

  public static final int mnublock = 0x7f0a02ea;

  public static final int mnudarkmode = 0x7f0a02eb;

  public static final int mnugift = 0x7f0a02ec;

  public static final int mnuprofile = 0x7f0a02ed;

  public static final int mnusetting = 0x7f0a02ee;

  public static final int mnushop = 0x7f0a02ef;

  public static final int moreProgress = 0x7f0a02f8;

  public static final int myBanner = 0x7f0a0312;

  public static final int myBannerLayout = 0x7f0a0313;

  public static final int nameLayout = 0x7f0a0314;

  public static final int nativeAdView = 0x7f0a0315;

  public static final int nav_view_menu = 0x7f0a0316;

  public static final int nestedScrollView = 0x7f0a0320;

  public static final int newChatButton = 0x7f0a0324;

  public static final int newMessageLayout = 0x7f0a0325;

  public static final int newRecyclerView = 0x7f0a0326;

  public static final int newUserRecyclerView = 0x7f0a0327;

  public static final int next_button = 0x7f0a0328;

  /**
   * none is an ordinary positive value, 0x7f0a032b; despite its name it is not a sentinel, and as
   * no field here is 0 or negative, a 0 or -1 never equals any of them.
   */
  public static final int none = 0x7f0a032b;

  public static final int notificationAlert = 0x7f0a032e;

  public static final int ostancityLayout = 0x7f0a0346;

  public static final int ostancityTitle = 0x7f0a0347;

  public static final int pager = 0x7f0a034c;

  public static final int panel_view = 0x7f0a034d;

  public static final int paymentLayout = 0x7f0a0356;

  public static final int pendingLayout = 0x7f0a0358;

  public static final int person = 0x7f0a035f;

  public static final int placeholder = 0x7f0a0362;

  public static final int popup = 0x7f0a0364;

  public static final int premium = 0x7f0a0369;

  public static final int previewer_image = 0x7f0a036b;

  public static final int progress = 0x7f0a036c;

  public static final int progressBar = 0x7f0a036d;

  public static final int progressLayout = 0x7f0a036e;

  public static final int radarBack = 0x7f0a0371;

  public static final int radarLayout = 0x7f0a0372;

  public static final int radarView = 0x7f0a0373;

  public static final int radioBlack = 0x7f0a0375;

  /**
   * The radio fields, radioBlack through radioWhite, fill 0x0375 to 0x037c, eight names for 0x37c
   * − 0x375 + 1 = 8 values, and ratingBar continues straight on at 0x037d.
   */
  public static final int radioDefault = 0x7f0a0376;

  public static final int radioFemale = 0x7f0a0377;

  public static final int radioGoogle = 0x7f0a0378;

  public static final int radioGroup = 0x7f0a0379;

  public static final int radioMale = 0x7f0a037a;

  public static final int radioSelected = 0x7f0a037b;

  public static final int radioWhite = 0x7f0a037c;

  public static final int ratingBar = 0x7f0a037d;

  public static final int reactionLayout = 0x7f0a037f;

  public static final int reactionRecycler = 0x7f0a0380;

  public static final int readyBottomsheet = 0x7f0a0381;

  public static final int readyRecyclerView = 0x7f0a0382;

  public static final int record_circle = 0x7f0a0383;

  public static final int record_ib = 0x7f0a0384;

  public static final int record_tip_tv = 0x7f0a0385;

  public static final int record_view = 0x7f0a0386;

  public static final int recyclerView = 0x7f0a0388;

  public static final int refreshLayout = 0x7f0a0389;

  public static final int relativeLayout = 0x7f0a038a;

  public static final int relativeLayout2 = 0x7f0a038b;

  public static final int relativeLayout3 = 0x7f0a038c;

  public static final int relativeLayout4 = 0x7f0a038d;

  public static final int relativeLayout5 = 0x7f0a038e;

  public static final int relativeLayout6 = 0x7f0a038f;

  public static final int relativeLayout8 = 0x7f0a0390;

  public static final int remote_view = 0x7f0a0391;

  public static final int remote_view_loading = 0x7f0a0392;

  public static final int replyLayout = 0x7f0a0393;

  public static final int rightView = 0x7f0a039c;

  /**
   * root (0x03a0), rootLayout (0x03a1) and rootview (0x03a3) are three distinct values; rootview
   * has a lowercase v, so writing rootView fails to compile instead of falling back to a
   * neighbour.
   */
  public static final int root = 0x7f0a03a0;

  public static final int rootLayout = 0x7f0a03a1;

  public static final int rootview = 0x7f0a03a3;

  public static final int row = 0x7f0a03a6;

  public static final int scrollView = 0x7f0a03b2;

  public static final int scrollView2 = 0x7f0a03b3;

  public static final int scrollView3 = 0x7f0a03b4;

  public static final int scrollView4 = 0x7f0a03b5;

  public static final int searchLayout = 0x7f0a03b8;

  public static final int seekbar = 0x7f0a03c4;

  public static final int settingcontainer = 0x7f0a03ca;

  public static final int settings = 0x7f0a03cb;

  public static final int slide_cancel_tv = 0x7f0a03d8;

  public static final int slide_ll = 0x7f0a03d9;

  public static final int slide_panel = 0x7f0a03da;

  public static final int slider = 0x7f0a03db;

  public static final int snackContainer = 0x7f0a03dc;

  public static final int snackbar_action = 0x7f0a03dd;

  public static final int snackbar_image = 0x7f0a03de;

  public static final int snackbar_text = 0x7f0a03df;

  public static final int specialCardView = 0x7f0a03ec;

  public static final int spinner = 0x7f0a03ee;

  public static final int spinnerCity = 0x7f0a03ef;

  public static final int spinnerCountry = 0x7f0a03f0;

  public static final int spinnerDay = 0x7f0a03f1;

  public static final int spinnerEndpoint = 0x7f0a03f2;

  public static final int spinnerOstan = 0x7f0a03f3;

  public static final int spring_rotate_menu = 0x7f0a03f9;

  public static final int standardBanner = 0x7f0a03ff;

  public static final int storiesProgressView = 0x7f0a040b;

  public static final int storyRecyclerView = 0x7f0a040c;

  public static final int strip = 0x7f0a040e;

  public static final int subbtnBuy = 0x7f0a040f;

  public static final int subline1 = 0x7f0a0410;

  public static final int subscriptionCardView = 0x7f0a0413;

  public static final int subscriptionLayout = 0x7f0a0414;

  public static final int support = 0x7f0a041c;

  /**
   * swSwitch (0x0420) comes before switch_camera_button (0x0421) because the names first differ at
   * their third character and 'S' (83) sorts before 'i' (105).
   */
  public static final int swSwitch = 0x7f0a0420;

  public static final int switch_camera_button = 0x7f0a0421;

  public static final int tabLayout = 0x7f0a0422;

  public static final int text = 0x7f0a0431;

  public static final int textGhost = 0x7f0a0434;

  public static final int textLayout = 0x7f0a0435;

  public static final int textSupportHint = 0x7f0a0439;

  /**
   * The textView block holds 50 names, textView plus textView2 through textView50, over 0x046c −
   * 0x043b + 1 = 50 values, so it is gap-free; as in the linearLayout block, textView10 through
   * textView19 sit between textView and textView2.
   */
  public static final int textView = 0x7f0a043b;

  public static final int textView10 = 0x7f0a043c;

  public static final int textView11 = 0x7f0a043d;

  public static final int textView12 = 0x7f0a043e;

  public static final int textView13 = 0x7f0a043f;

  public static final int textView14 = 0x7f0a0440;

  public static final int textView15 = 0x7f0a0441;

  public static final int textView16 = 0x7f0a0442;

  public static final int textView17 = 0x7f0a0443;

  public static final int textView18 = 0x7f0a0444;

  public static final int textView19 = 0x7f0a0445;

  public static final int textView2 = 0x7f0a0446;

  public static final int textView20 = 0x7f0a0447;

  public static final int textView21 = 0x7f0a0448;

  public static final int textView22 = 0x7f0a0449;

  public static final int textView23 = 0x7f0a044a;

  public static final int textView24 = 0x7f0a044b;

  public static final int textView25 = 0x7f0a044c;

  public static final int textView26 = 0x7f0a044d;

  public static final int textView27 = 0x7f0a044e;

  public static final int textView28 = 0x7f0a044f;

  public static final int textView29 = 0x7f0a0450;

  public static final int textView3 = 0x7f0a0451;

  public static final int textView30 = 0x7f0a0452;

  public static final int textView31 = 0x7f0a0453;

  public static final int textView32 = 0x7f0a0454;

  public static final int textView33 = 0x7f0a0455;

  public static final int textView34 = 0x7f0a0456;

  public static final int textView35 = 0x7f0a0457;

  public static final int textView36 = 0x7f0a0458;

  public static final int textView37 = 0x7f0a0459;

  public static final int textView38 = 0x7f0a045a;

  public static final int textView39 = 0x7f0a045b;

  public static final int textView4 = 0x7f0a045c;

  public static final int textView40 = 0x7f0a045d;

  public static final int textView41 = 0x7f0a045e;

  public static final int textView42 = 0x7f0a045f;

  public static final int textView43 = 0x7f0a0460;

  public static final int textView44 = 0x7f0a0461;

  public static final int textView45 = 0x7f0a0462;

  public static final int textView46 = 0x7f0a0463;

  public static final int textView47 = 0x7f0a0464;

  public static final int textView48 = 0x7f0a0465;

  public static final int textView49 = 0x7f0a0466;

  public static final int textView5 = 0x7f0a0467;

  public static final int textView50 = 0x7f0a0468;

  public static final int textView6 = 0x7f0a0469;

  public static final int textView7 = 0x7f0a046a;

  public static final int textView8 = 0x7f0a046b;

  public static final int textView9 = 0x7f0a046c;

  public static final int time_tv = 0x7f0a0480;

  public static final int title = 0x7f0a0481;

  public static final int title_text_view = 0x7f0a0486;

  public static final int titleline = 0x7f0a0487;

  public static final int toast_layout_root = 0x7f0a048a;

  /**
   * toolBar (0x048c) and toolbar (0x048d) differ only in the case of B; 'B' is 66 and 'b' is 98 in
   * character order, so toolBar is declared first with the smaller value, and since both spellings
   * compile a slip between them goes unnoticed.
   */
  public static final int toolBar = 0x7f0a048c;

  public static final int toolbar = 0x7f0a048d;

  public static final int toolbar_layout = 0x7f0a048e;

  public static final int toolbar_title = 0x7f0a048f;

  public static final int tryProgressBar = 0x7f0a04a0;

  public static final int tv1 = 0x7f0a04a1;

  public static final int tv2 = 0x7f0a04a2;

  public static final int tv_baratheon = 0x7f0a04a6;

  public static final int tv_lannister = 0x7f0a04a7;

  public static final int tv_stark = 0x7f0a04a8;

  public static final int tv_tinted_spinner = 0x7f0a04a9;

  public static final int txtAbout = 0x7f0a04ab;

  public static final int txtAction = 0x7f0a04ac;

  public static final int txtAge = 0x7f0a04ad;

  public static final int txtAmount = 0x7f0a04ae;

  public static final int txtBio = 0x7f0a04af;

  public static final int txtBlockTime = 0x7f0a04b0;

  public static final int txtBlur = 0x7f0a04b1;

  public static final int txtBody = 0x7f0a04b2;

  public static final int txtChange = 0x7f0a04b3;

  public static final int txtCity = 0x7f0a04b4;

  public static final int txtClose = 0x7f0a04b5;

  public static final int txtCoin = 0x7f0a04b6;

  public static final int txtCommentGift = 0x7f0a04b7;

  public static final int txtContent = 0x7f0a04b8;

  public static final int txtCost = 0x7f0a04b9;

  public static final int txtCost2 = 0x7f0a04ba;

  public static final int txtCount = 0x7f0a04bb;

  public static final int txtCountry = 0x7f0a04bc;

  public static final int txtCredit = 0x7f0a04bd;

  public static final int txtDate = 0x7f0a04be;

  public static final int txtDelete = 0x7f0a04bf;

  public static final int txtDeleteCount = 0x7f0a04c0;

  public static final int txtDeletedAt = 0x7f0a04c1;

  public static final int txtDesc = 0x7f0a04c2;

  public static final int txtDistance = 0x7f0a04c3;

  public static final int txtDuration = 0x7f0a04c4;

  public static final int txtEdit = 0x7f0a04c5;

  public static final int txtEmpty = 0x7f0a04c6;

  public static final int txtExtra = 0x7f0a04c7;

  public static final int txtGender = 0x7f0a04c8;

  public static final int txtHide = 0x7f0a04c9;

  public static final int txtHint = 0x7f0a04ca;

  public static final int txtHint2 = 0x7f0a04cb;

  public static final int txtInfo = 0x7f0a04cc;

  public static final int txtLastMessage = 0x7f0a04cd;

  public static final int txtLaw = 0x7f0a04ce;

  public static final int txtLaw2 = 0x7f0a04cf;

  public static final int txtLikeCount = 0x7f0a04d0;

  public static final int txtLiker = 0x7f0a04d1;

  public static final int txtLocation = 0x7f0a04d2;

  public static final int txtLocation2 = 0x7f0a04d3;

  public static final int txtLog = 0x7f0a04d4;

  public static final int txtMarket = 0x7f0a04d5;

  public static final int txtMax = 0x7f0a04d6;

  public static final int txtMessage = 0x7f0a04d7;

  public static final int txtMin = 0x7f0a04d8;

  public static final int txtMonth = 0x7f0a04d9;

  public static final int txtMyCode = 0x7f0a04da;

  public static final int txtName = 0x7f0a04db;

  public static final int txtNew = 0x7f0a04dc;

  public static final int txtOldCost = 0x7f0a04dd;

  public static final int txtOldPrice = 0x7f0a04de;

  public static final int txtOnline = 0x7f0a04df;

  public static final int txtOnlineStatus = 0x7f0a04e0;

  public static final int txtPending = 0x7f0a04e2;

  public static final int txtPercent = 0x7f0a04e3;

  public static final int txtPrice = 0x7f0a04e4;

  public static final int txtReplies = 0x7f0a04e5;

  public static final int txtReply = 0x7f0a04e6;

  public static final int txtReply2 = 0x7f0a04e7;

  public static final int txtReplyUnread = 0x7f0a04e8;

  public static final int txtReplyUsername = 0x7f0a04e9;

  public static final int txtReport = 0x7f0a04ea;

  public static final int txtSearchHint = 0x7f0a04eb;

  public static final int txtSetting = 0x7f0a04ec;

  public static final int txtShare = 0x7f0a04ed;

  public static final int txtSocketConnection = 0x7f0a04ee;

  public static final int txtSpecialDesc = 0x7f0a04ef;

  public static final int txtSpecialTitle = 0x7f0a04f0;

  public static final int txtStatus = 0x7f0a04f1;

  public static final int txtSubTitle = 0x7f0a04f2;

  public static final int txtTag = 0x7f0a04f3;

  public static final int txtTarget = 0x7f0a04f4;

  public static final int txtTarget2 = 0x7f0a04f5;

  public static final int txtText = 0x7f0a04f6;

  public static final int txtTime = 0x7f0a04f7;

  public static final int txtTimeZone = 0x7f0a04f8;

  public static final int txtTitle = 0x7f0a04f9;

  public static final int txtTitle2 = 0x7f0a04fa;

  public static final int txtTitle3 = 0x7f0a04fb;

  public static final int txtTitle4 = 0x7f0a04fc;

  public static final int txtToolbarTitle = 0x7f0a04fd;

  public static final int txtType = 0x7f0a04fe;

  public static final int txtUnit = 0x7f0a04ff;

  public static final int txtUnread = 0x7f0a0500;

  public static final int txtUpdateLimitCount = 0x7f0a0501;

  public static final int txtUrl = 0x7f0a0502;

  public static final int txtVIP = 0x7f0a0503;

  public static final int txtValue = 0x7f0a0504;

  public static final int txtVerifyHint = 0x7f0a0505;

  public static final int txtVersion = 0x7f0a0506;

  public static final int txtView = 0x7f0a0507;

  public static final int txtViewCount = 0x7f0a0508;

  /**
   * The txtsub fields follow txtViewCount (0x0508) and continue at 0x0509 because lowercase 's'
   * sorts after every uppercase letter that starts the other txt names; txtsubCost and txtCost are
   * separate values, not one field in two spellings.
   */
  public static final int txtsubCost = 0x7f0a0509;

  public static final int txtsubOldCost = 0x7f0a050a;

  public static final int txtsubSpecialDesc = 0x7f0a050b;

  public static final int txtsubSpecialTitle = 0x7f0a050c;

  public static final int typingLayout = 0x7f0a050d;

  /**
   * ucrop, ucrop_frame and ucrop_photobox run 0x050e to 0x0510; the bare name comes first because
   * a name sorts before any longer name that begins with it.
   */
  public static final int ucrop = 0x7f0a050e;

  public static final int ucrop_frame = 0x7f0a050f;

  public static final int ucrop_photobox = 0x7f0a0510;

  public static final int user = 0x7f0a0516;

  public static final int userAvatarEffect = 0x7f0a0518;

  public static final int userLayout = 0x7f0a051a;

  public static final int value = 0x7f0a051c;

  public static final int verifyLayout = 0x7f0a051e;

  public static final int video_button = 0x7f0a0523;

  public static final int view = 0x7f0a0524;

  public static final int view2 = 0x7f0a0525;

  public static final int viewIcon = 0x7f0a0526;

  public static final int viewLaw = 0x7f0a0527;

  /**
   * viewPager (0x0528), pager (0x034c) and effectViewPager (0x0176) are separate fields, and the
   * shared word in their names gives them no shared value.
   */
  public static final int viewPager = 0x7f0a0528;

  public static final int vipCard = 0x7f0a0531;

  public static final int vipLayout = 0x7f0a0532;

  public static final int vipRecyclerView = 0x7f0a0533;

  public static final int waveLayout = 0x7f0a0536;

  public static final int waveView = 0x7f0a0537;

  public static final int webView = 0x7f0a0539;

  public static final int widgetAvatarEffect = 0x7f0a053d;

  /**
   * widgetSmallAvatar, 0x7f0a053e or 2131363134 in decimal (1342 above 2131361792), is the largest
   * value here, so a field added after it keeps the values strictly ascending only if its value is
   * larger still.
   */
  public static final int widgetSmallAvatar = 0x7f0a053e;

  /**
   * This empty private constructor is the class's only constructor, so outside code cannot write
   * new R$id(), nothing inside the class calls it, and since every field is static no instance is
   * ever needed.
   */
  private R$id() {}
}
