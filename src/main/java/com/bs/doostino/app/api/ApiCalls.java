package com.bs.doostino.app.api;

import com.bs.doostino.app.model.AdminChartResponse;
import com.bs.doostino.app.model.AdminChatResponse;
import com.bs.doostino.app.model.AdminChatResponse2;
import com.bs.doostino.app.model.AdminChatroomUserResponse;
import com.bs.doostino.app.model.AdminZenleRenResponse;
import com.bs.doostino.app.model.AdminReportResponse;
import com.bs.doostino.app.model.AdminServiceStateResponse;
import com.bs.doostino.app.model.AdminUserAvatarResponse;
import com.bs.doostino.app.model.AdminUserMessageResponse;
import com.bs.doostino.app.model.AdminUserPaymentResponse;
import com.bs.doostino.app.model.AdminUsersBlockResponse;
import com.bs.doostino.app.model.AppSettingResponse;
import com.bs.doostino.app.model.AppsResponse;
import com.bs.doostino.app.model.BlockUser;
import com.bs.doostino.app.model.ChatHistory;
import com.bs.doostino.app.model.ChatHistory2;
import com.bs.doostino.app.model.ChatListResponse;
import com.bs.doostino.app.model.ChatResponse;
import com.bs.doostino.app.model.ChatUploadResponse;
import com.bs.doostino.app.model.CheckCodeResponse;
import com.bs.doostino.app.model.CheckGiftResponse;
import com.bs.doostino.app.model.CompareFaceResponse;
import com.bs.doostino.app.model.DeletedChatListResponse;
import com.bs.doostino.app.model.GiftFeasibilityResponse;
import com.bs.doostino.app.model.GiftResponse;
import com.bs.doostino.app.model.GroupListResponse;
import com.bs.doostino.app.model.IMEIUserResponse;
import com.bs.doostino.app.model.NoticeResponse;
import com.bs.doostino.app.model.PackageResponse;
import com.bs.doostino.app.model.PaymentZarrinResponse;
import com.bs.doostino.app.model.ProfileLikerResponse;
import com.bs.doostino.app.model.ProfileLikesResponse;
import com.bs.doostino.app.model.ProfileResponse;
import com.bs.doostino.app.model.ProfileUploadResponse;
import com.bs.doostino.app.model.ProfileVisitResponse;
import com.bs.doostino.app.model.ReactionSetResponse;
import com.bs.doostino.app.model.SearchRandomResponse;
import com.bs.doostino.app.model.SearchResponse;
import com.bs.doostino.app.model.SignupResponse;
import com.bs.doostino.app.model.SocialSignupResponse;
import com.bs.doostino.app.model.StatusResponse;
import com.bs.doostino.app.model.StoreCheckResponse;
import com.bs.doostino.app.model.StoryResponse;
import com.bs.doostino.app.model.SupportMessageResponse;
import com.bs.doostino.app.model.Token;
import com.bs.doostino.app.model.TransferResponse;
import com.bs.doostino.app.model.UserBuySuccessResponse;
import com.bs.doostino.app.model.UserGiftResponse;
import com.bs.doostino.app.model.UserNotifsResponse;
import com.bs.doostino.app.model.Users;
import com.bs.doostino.app.model.VersionCheckResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiCalls {

    /**
     * Multipart form signup. Each argument becomes one named text part, converted by the Retrofit
     * converter. A null argument is left out of the form rather than sent empty, and the trailing
     * slash in the auth paths is sent as written.
     */
    @Multipart
    @POST("auth/signup/")
    Call<SignupResponse> SignUp(
            @Part("mobile") String mobile,
            @Part("gender") String gender,
            @Part("age") String age,
            @Part("name") String name,
            @Part("city") String city,
            @Part("verKey") String verKey,
            @Part("fcm") String fcmToken
    );

    /**
     * Posts only the userId part and gets back the same response type as authCheckCode.
     */
    @Multipart
    @POST("auth/resendCode/")
    Call<CheckCodeResponse> resendkCode(
            @Part("userId") String userId
    );

    /**
     * Sends the received code with the userId and verKey. The same verKey part also travels with
     * signup, refresh and the version check.
     */
    @Multipart
    @POST("auth/checkCode/")
    Call<CheckCodeResponse> authCheckCode(
            @Part("code") String code,
            @Part("userId") String userId,
            @Part("verKey") String verKey
    );

    /**
     * Exchanges the refresh token and current token for a new Token. The timezone goes as a plain
     * string part, and this interface enforces no format on it.
     */
    @Multipart
    @POST("auth/refresh/")
    Call<Token> authRefresh(
            @Part("refToken") String refToken,
            @Part("token") String token,
            @Part("verKey") String verKey,
            @Part("timezone") String timezone
    );

    /**
     * Sends only the fcm part, so the push token is updated without any profile fields.
     */
    @Multipart
    @POST("user/fcm/")
    Call<StatusResponse> userFcm(
            @Part("fcm") String fcmToken
    );

    /**
     * Full profile update. The Boolean flags are wrapper types, so passing null drops that part
     * from the request, while false is sent as a value. The narrower overloads below post to the
     * same path with fewer parts.
     */
    @Multipart
    @POST("profile/set")
    Call<StatusResponse> profileSet(
            @Part("name") String name,
            @Part("gender") String gender,
            @Part("age") String age,
            @Part("city") String city,
            @Part("country") String country,
            @Part("inviteCode") String inviteCode,
            @Part("location") String location,
            @Part("about") String about,
            @Part("isPrivate") Boolean isPrivate,
            @Part("isCallAvailable") Boolean isCallAvailable,
            @Part("isGhostMode") Boolean isGhostMode,
            @Part("isGameAvailable") Boolean isGameAvailable
    );

    /**
     * Same endpoint as the full profileSet, carrying only inviteCode. Java picks this overload by
     * arity.
     */
    @Multipart
    @POST("profile/set")
    Call<StatusResponse> profileSet(
            @Part("inviteCode") String inviteCode
    );

    /**
     * Posts to profile/set with only the location part, so it is a location-only profile update.
     */
    @Multipart
    @POST("profile/set")
    Call<StatusResponse> locationSet(
            @Part("location") String location
    );

    /**
     * Reads the current user's profile. No Authorization header is declared on this method, unlike
     * profileAuth.
     */
    @GET("profile/get")
    Call<ProfileResponse> profile();

    /**
     * Same path as profile, with the Authorization header taken from the argument for this one
     * request. Retrofit drops the header when the argument is null.
     */
    @GET("profile/get")
    Call<ProfileResponse> profileAuth(
            @Header("Authorization") String auth
    );

    /**
     * The userId is percent-encoded into the path because encoded is false, so a slash inside the
     * id becomes %2F instead of a new segment. The /view suffix is the only difference from
     * profileUser.
     */
    @GET("profile/get/{userId}/view")
    Call<ProfileResponse> profileUserView(
            @Path(value = "userId", encoded = false) String UserId
    );

    @GET("profile/get/{userId}")
    Call<ProfileResponse> profileUser(
            @Path(value = "userId", encoded = false) String UserId
    );

    /**
     * Raw body upload. The RequestBody carries its own content type, so the caller decides the
     * format, for example a multipart body it built itself.
     */
    @POST("profile/upload")
    Call<ProfileUploadResponse> profileUpload(
            @Body RequestBody payload
    );

    /**
     * Multipart variant of profileUpload. The part has no name in its annotation because Retrofit
     * requires a MultipartBody.Part to carry its own Content-Disposition. The two overloads also
     * return different types.
     */
    @Multipart
    @POST("profile/upload")
    Call<StatusResponse> profileUpload(
            @Part MultipartBody.Part file
    );

    @POST("profile/upload/gallery")
    Call<ProfileUploadResponse> profileUploadGallery(
            @Body RequestBody payload
    );

    @POST("profile/upload/doc")
    Call<StatusResponse> profileUploadDoc(
            @Body RequestBody payload
    );

    /**
     * The DELETE calls in this block send no body. The avatar and gallery deletes differ only by
     * path, and one gallery overload adds a galleryId segment.
     */
    @DELETE("profile/avatar")
    Call<StatusResponse> profileDelete();

    @DELETE("profile/gallery")
    Call<ProfileUploadResponse> profileDeleteGallery();

    @DELETE("profile/gallery/{galleryId}")
    Call<StatusResponse> profileDeleteGallery(
            @Path(value = "galleryId", encoded = false) String galleryId
    );

    /**
     * Posts to the v2 upload path with the same raw-body contract as profileUpload.
     */
    @POST("profile/upload/v2")
    Call<ProfileUploadResponse> profileUploadAI(
            @Body RequestBody payload
    );

    /**
     * Paged list. Page is a primitive int, so it is always sent, including 0.
     */
    @GET("profile/get/likes/v2")
    Call<ProfileLikerResponse> profileGetLiker(
            @Query("page") int page
    );

    @GET("profile/get/visit/v2")
    Call<ProfileVisitResponse> profileGetVisit(
            @Query("page") int page
    );

    /**
     * Carries no id, so the request names no single visit entry.
     */
    @DELETE("profile/visits")
    Call<StatusResponse> DeleteProfileVisit();

    @DELETE("profile/notifs")
    Call<StatusResponse> DeleteProfileNotifs();

    /**
     * Writes one key/value pair. Both are strings, so numbers or flags must be formatted by the
     * caller.
     */
    @Multipart
    @POST("profile/set/config")
    Call<StatusResponse> ProfileSetConfig(
            @Part("key") String key,
            @Part("value") String value
    );

    /**
     * Same endpoint with an updateProfile flag. Null leaves the flag out, and the two overloads
     * then produce an identical request.
     */
    @Multipart
    @POST("profile/set/config")
    Call<StatusResponse> ProfileSetConfig(
            @Part("key") String key,
            @Part("value") String value,
            @Part("updateProfile") Boolean updateProfile
    );

    /**
     * Action is a free-form string chosen by the caller and sent with the target userId.
     */
    @Multipart
    @POST("profile/like")
    Call<StatusResponse> profileLike(
            @Part("action") String action,
            @Part("userId") String userId
    );

    /**
     * The profileId argument fills the likeId path segment.
     */
    @DELETE("profile/like/{likeId}")
    Call<StatusResponse> profileLikeDelete(
            @Path(value = "likeId", encoded = false) String profileId
    );

    @GET("profile/get/mylikes")
    Call<ProfileLikesResponse> profileMyLikes(
            @Query("page") int page
    );

    /**
     * Page and count are always sent, and the name query comes from fullName and is skipped when
     * null. Example: UserList(2, 20, null) requests user/list?page=2&count=20.
     */
    @GET("user/list")
    Call<Users> UserList(
            @Query("page") int page,
            @Query("count") int count,
            @Query("name") String fullName
    );

    @GET("user/chat/deleted")
    Call<DeletedChatListResponse> UserChatDeleted(
            @Query("page") int page
    );

    /**
     * Paged admin listing for one chat, with chatId as a query.
     */
    @GET("admin/chat-room/users")
    Call<AdminChatroomUserResponse> adminChatroomUser(
            @Query("page") int page,
            @Query("chatId") String chatId
    );

    @GET("user/search/city")
    Call<Users> UserSearchCity();

    @GET("user/search/near")
    Call<Users> UserSearchNear();

    @GET("user/search/random")
    Call<SearchRandomResponse> UserSearchRandom();

    /**
     * Searchtype fills the last path segment, so one method serves any search kind the server
     * accepts. For example, UserSearch("city", 1, "a") requests user/search/city?page=1&name=a,
     * unlike UserSearchCity, which sends no paging.
     */
    @GET("user/search/{searchtype}")
    Call<SearchResponse> UserSearch(
            @Path("searchtype") String searchtype,
            @Query("page") int page,
            @Query("name") String fullName
    );

    /**
     * Unlike the search GETs, paging and name go as multipart form parts of a POST.
     */
    @Multipart
    @POST("user/online")
    Call<SearchResponse> UserOnline(
            @Part("page") int page,
            @Part("name") String fullName
    );

    /**
     * Primitive ints and booleans are always sent, so minAge and maxAge need real bounds, and
     * false is an explicit value rather than an absent filter.
     */
    @Multipart
    @POST("user/search/vip")
    Call<SearchResponse> UserSearchVIP(
            @Part("gender") String gender,
            @Part("minAge") int minAge,
            @Part("maxAge") int maxAge,
            @Part("sameCity") boolean sameCity,
            @Part("sameProvince") boolean sameProvince,
            @Part("page") int page,
            @Part("name") String fullName,
            @Part("isGallery") boolean isGallery
    );

    /**
     * The file part carries its own name, while chatId and type ride along as text parts. The
     * raw-body overload below posts to the same path but returns ChatUploadResponse.
     */
    @Multipart
    @POST("chat/upload")
    Call<StatusResponse> ChatUpload(
            @Part MultipartBody.Part file,
            @Part("chatId") String chatId,
            @Part("type") String type
    );

    @POST("chat/upload")
    Call<ChatUploadResponse> ChatUpload(
            @Body RequestBody payload
    );

    /**
     * Posts only the userId part to chat/new.
     */
    @Multipart
    @POST("chat/new")
    Call<ChatResponse> ChatNew(
            @Part("userId") String userId
    );

    /**
     * Two overloads of chat/list differ only in whether a page or a chatId query is sent.
     */
    @GET("chat/list")
    Call<ChatListResponse> ChatList(
            @Query("page") int page
    );

    @GET("chat/list")
    Call<ChatListResponse> ChatList(
            @Query("chatId") String chatId
    );

    @GET("chat/list/v2")
    Call<ChatListResponse> ChatListV2(
            @Query("chatId") String chatId
    );

    /**
     * Version 1 history is converted into a bare list. The page overload and the messageId-only
     * overload share the path, and a null messageId is omitted.
     */
    @GET("chat/history")
    Call<List<ChatHistory>> ChatHistory(
            @Query("chatId") String chatId,
            @Query("page") int page,
            @Query("messageId") String messageId
    );

    @GET("chat/history")
    Call<List<ChatHistory>> ChatHistory(
            @Query("chatId") String chatId,
            @Query("messageId") String messageId
    );

    /**
     * The v2 and v3 calls return a ChatHistory2 object rather than a list. The v3 call names its
     * argument lastMessageId but sends it as the same messageId query.
     */
    @GET("chat/history/v2")
    Call<ChatHistory2> ChatHistoryV2(
            @Query("chatId") String chatId,
            @Query("page") int page,
            @Query("messageId") String messageId
    );

    /**
     * Deletes on chat/messages selected by a chatId query, a different path from DeleteChatRoom.
     */
    @DELETE("chat/messages")
    Call<StatusResponse> DeleteChatHistory(
            @Query("chatId") String chatId
    );

    /**
     * The single argument is sent as the messageId query value.
     */
    @DELETE("chat/message")
    Call<StatusResponse> DeleteChatMessage(
            @Query("messageId") String chatId
    );

    @DELETE("chat")
    Call<StatusResponse> DeleteChatRoom(
            @Query("chatId") String chatId
    );
    /**
     * Takes no arguments, so no chat is named in the request.
     */
    @DELETE("chat/permanent")
    Call<StatusResponse> DelteChatPermanent();


    @GET("chat/history/v3")
    Call<ChatHistory2> ChatHistoryV3(
            @Query("chatId") String chatId,
            @Query("page") int page,
            @Query("messageId") String lastMessageId
    );

    /**
     * The message id travels as a multipart part, not a query.
     */
    @Multipart
    @POST("chat/markAsRead")
    Call<StatusResponse> ChatMarkAsRead(
            @Part("messageId") String messageId
    );

    /**
     * Posts chatId, userId and the text together as three parts.
     */
    @Multipart
    @POST("chat/message/force")
    Call<StatusResponse> ChatMessageForce(
            @Part("chatId") String chatId,
            @Part("userId") String userId,
            @Part("message") String message
    );

    @Multipart
    @POST("chat/message/edit")
    Call<StatusResponse> ChatMessageEdit(
            @Part("messageId") String messageId,
            @Part("message") String message
    );

    /**
     * The three-argument overload adds a reason. Passing null for it drops the part, giving the
     * same request as the two-argument form.
     */
    @Multipart
    @POST("chat/report")
    Call<StatusResponse> ChatReport(
            @Part("chatId") String chatId,
            @Part("messageId") String messageId
    );

    @Multipart
    @POST("chat/report")
    Call<StatusResponse> ChatReport(
            @Part("chatId") String chatId,
            @Part("messageId") String messageId,
            @Part("reason") String reason
    );

    /**
     * Status is a Boolean wrapper, so null omits it from the form.
     */
    @Multipart
    @POST("chat/set/status")
    Call<StatusResponse> SetChatRequestStatus(
            @Part("chatId") String chatId,
            @Part("status") Boolean status
    );

    /**
     * Reaction is a primitive int sent as a text part, while removal needs only the messageId.
     */
    @Multipart
    @POST("chat/reaction/set")
    Call<ReactionSetResponse> ChatReactionSet(
            @Part("messageId") String messageId,
            @Part("reaction") int reaction
    );

    @Multipart
    @POST("chat/reaction/remove")
    Call<ReactionSetResponse> ChatReactionRemove(
            @Part("messageId") String messageId
    );

    @Multipart
    @POST("chat/group/join")
    Call<StatusResponse> GroupJoin(
            @Part("chatId") String chatId
    );

    @GET("chat/group")
    Call<GroupListResponse> GroupList(
            @Query("page") int page
    );

    /**
     * Noseen is a primitive boolean, so this overload always sends it. The page-only overload
     * leaves it out.
     */
    @GET("chat/notice")
    Call<NoticeResponse> Notice(
            @Query("page") int page,
            @Query("noseen") boolean noseen
    );

    @GET("chat/notice")
    Call<NoticeResponse> Notice(
            @Query("page") int page
    );

    @Multipart
    @POST("chat/undelete")
    Call<StatusResponse> ChatUndelete(
            @Part("chatId") String chatId
    );

    /**
     * Deletes on user/remove without sending any id.
     */
    @DELETE("user/remove")
    Call<StatusResponse> UserDelete();

    @Multipart
    @POST("user/block")
    Call<StatusResponse> UserBlock(
            @Part("userId") String userId
    );

    /**
     * Both block calls return a bare List of BlockUser for the requested page, on different paths.
     */
    @GET("user/block")
    Call<List<BlockUser>> UserBlockGet(
            @Query("page") int page
    );

    @GET("user/block/me")
    Call<List<BlockUser>> UserBlockMe(
            @Query("page") int page
    );


    @Multipart
    @POST("user/unblock")
    Call<StatusResponse> UserUnBlock(
            @Part("userId") String userId
    );

    @GET("user/payments")
    Call<AdminUserPaymentResponse> UserPayment(@Query("page") int page);

    @GET("user/notifs")
    Call<UserNotifsResponse> UserNotif(
            @Query("page") int page
    );

    /**
     * The password argument is sent as the pas part along with the state flag.
     */
    @Multipart
    @POST("user/set-access")
    Call<StatusResponse> UserSetAdmin(
            @Part("pas") String password,
            @Part("state") Boolean state
    );

    /**
     * Amount is a primitive int, always sent with the userId.
     */
    @Multipart
    @POST("store/transfer")
    Call<StatusResponse> StoreTransfer(
            @Part("userId") String userId,
            @Part("amount") int amount
    );

    /**
     * Amount is a String part here, unlike StoreTransfer's int. Any null argument is left out of
     * the form.
     */
    @Multipart
    @POST("store/payment/verify")
    Call<StatusResponse> PurchaseVerify(
            @Part("type") String type,
            @Part("productId") String productId,
            @Part("packageName") String packageName,
            @Part("amount") String amount,
            @Part("purchaseToken") String purchaseToken,
            @Part("packageId") String packageId,
            @Part("userId") String userId,
            @Part("accountId") String accountId
    );

    /**
     * Four overloads query store/packages with different subsets, and null query values are
     * dropped. For example, StorePackage("x", null, null, null, null, null) sends the same request
     * as StorePackage("x").
     */
    @GET("store/packages")
    Call<PackageResponse> StorePackage(
            @Query("type") String type
    );

    @GET("store/packages")
    Call<PackageResponse> StorePackageBySubscribeType(
            @Query("subscribeType") String subscribeType,
            @Query("type") String type,
            @Query("accountId") String accountId
    );

    @GET("store/packages")
    Call<PackageResponse> StorePackage(
            @Query("type") String type,
            @Query("cafe") String cafe,
            @Query("myket") String myket,
            @Query("google") String google,
            @Query("subscribeType") String subscribeType,
            @Query("version") String version
    );

    /**
     * This overload sends only the three store flag queries, without type.
     */
    @GET("store/packages")
    Call<PackageResponse> StorePackage(
            @Query("cafe") String cafe,
            @Query("myket") String myket,
            @Query("google") String google
    );

    /**
     * Both payment calls return PaymentZarrinResponse. The second posts to a different path and
     * adds accountId and userId.
     */
    @Multipart
    @POST("store/payment/zarin")
    Call<PaymentZarrinResponse> PaymentZarrin(
            @Part("packageId") String packageId,
            @Part("packageName") String packageName
    );

    @Multipart
    @POST("store/payment/withAccountId")
    Call<PaymentZarrinResponse> PaymentZarrinWithAccountId(
            @Part("packageId") String packageId,
            @Part("packageName") String packageName,
            @Part("accountId") String accountId,
            @Part("userId") String userId
    );

    /**
     * Data is a single string part, so any structure in it is built by the caller.
     */
    @Multipart
    @POST("service/log")
    Call<StatusResponse> ServiceLog(
            @Part("data") String data
    );

    @GET("store/recheck")
    Call<StoreCheckResponse> StoreRecheck();

    /**
     * Gift, GiftCheck and GiftFeasibility all send the same label query, each to a different path.
     */
    @GET("gift")
    Call<GiftResponse> Gift(
            @Query("label") String label
    );

    @GET("gift/check")
    Call<CheckGiftResponse> GiftCheck(
            @Query("label") String label
    );

    @GET("gift/feasibility")
    Call<GiftFeasibilityResponse> GiftFeasibility(
            @Query("label") String label
    );

    /**
     * Same shape as UserList plus subscribeType. The name query comes from the fullname argument.
     */
    @GET("user/subscription/list")
    Call<Users> SubscriptionUserList(
            @Query("subscribeType") String subscribeType,
            @Query("page") int page,
            @Query("count") int count,
            @Query("name") String fullname
    );

    /**
     * The giftId and code arguments go in the parts named g and c. The overload below adds a label
     * part.
     */
    @Multipart
    @POST("gift/ads")
    Call<GiftResponse> GiftAds(
            @Part("g") String giftId,
            @Part("c") String code
    );

    @Multipart
    @POST("gift/ads")
    Call<GiftResponse> GiftAds(
            @Part("g") String giftId,
            @Part("c") String code,
            @Part("label") String label
    );

    @GET("store/user/buys/success")
    Call<UserBuySuccessResponse> userBuySuccess();

    /**
     * Posts a support message, and a null replyId leaves that part out.
     */
    @Multipart
    @POST("service/support")
    Call<SupportMessageResponse> ServiceSupport(
            @Part("accountId") String accountId,
            @Part("message") String message,
            @Part("replyId") String replyId
    );


    /**
     * Same path as the POST above but a GET, returning a paged bare list of ChatHistory.
     */
    @GET("service/support")
    Call<List<ChatHistory>> ServiceSupport(
            @Query("accountId") String accountId,
            @Query("page") int page
    );

    /**
     * Device identifiers and timezone travel as text parts next to accountId.
     */
    @Multipart
    @POST("auth/social/token/")
    Call<SocialSignupResponse> SocialToken(
            @Part("accountId") String accountId,
            @Part("bluetoothID") String bluetoothID,
            @Part("imei") String imei,
            @Part("device") String device,
            @Part("verKey") String verKey,
            @Part("timezone") String timezone
    );

    /**
     * Sends the profile fields, push token and device identifiers in one multipart form.
     */
    @Multipart
    @POST("auth/signup/social/")
    Call<SocialSignupResponse> SocialSignUp(
            @Part("accountId") String accountId,
            @Part("gender") String gender,
            @Part("age") String age,
            @Part("name") String name,
            @Part("city") String city,
            @Part("country") String country,
            @Part("verKey") String verKey,
            @Part("fcm") String fcmToken,
            @Part("device") String device,
            @Part("bluetoothID") String bluetoothID,
            @Part("imei") String imei,
            @Part("timezone") String timezone
    );

    @Headers("X-Api-Key:YOUR_API_KEY")
    @POST("https://faceverify.service.example/api/v1/verification/verify?face_plugins=landmarks&face_plugins=gender&face_plugins=age&face_plugins=pose")
    Call<CompareFaceResponse> Compare(
            @Body RequestBody payload
    );

    /**
     * Settings and the app list are argument-free GETs.
     */
    @GET("service/app/settings")
    Call<AppSettingResponse> AppSettings();

    @GET("service/apps")
    Call<AppsResponse> Apps();

    /**
     * Uses the same verKey part as the auth calls.
     */
    @Multipart
    @POST("auth/version/check/")
    Call<VersionCheckResponse> VersionCheck(
            @Part("verKey") String verkey
    );

    /**
     * Adds a story from a caller-built raw body.
     */
    @POST("story")
    Call<StatusResponse> StoryAdd(
            @Body RequestBody body
    );

    /**
     * The userId fills the path segment, while StoryMySelf reads story with no segment.
     */
    @GET("story/{userId}")
    Call<StoryResponse> StoryUser(
            @Path("userId") String userId
    );

    @DELETE("story")
    Call<StatusResponse> StoryDelete(
            @Query("storyId") String storyId
    );

    /**
     * A POST with no body, where the storyId in the path is the only data sent.
     */
    @POST("story/{storyId}/view")
    Call<StatusResponse> StoryView(
            @Path("storyId") String storyId
    );

    @GET("story")
    Call<StoryResponse> StoryMySelf();

    /**
     * Endpoint and duration are free-form query strings.
     */
    @GET("admin/service/stats")
    Call<AdminServiceStateResponse> AdminServiceState(
            @Query("endpoint") String endpoint,
            @Query("duration") String duration
    );

    /**
     * A null label or userId drops that query.
     */
    @GET("admin/user/gifts")
    Call<UserGiftResponse> AdminUserGifts(
            @Query("page") int page,
            @Query("label") String label,
            @Query("userId") String userId
    );

    @Multipart
    @POST("admin/user/payment/approve")
    Call<StatusResponse> adminUserPaymentApprove(
            @Part("userId") String userId,
            @Part("action") String action
    );

    /**
     * The code argument is sent as period and msg as value. adminDeactiveUser below posts to the
     * same path with an extra deactivate part, so the two requests differ only in that part.
     */
    @Multipart
    @POST("admin/user/restrict")
    Call<StatusResponse> adminRestrictUser(
            @Part("userId") String userId,
            @Part("period") String code,
            @Part("value") int msg,
            @Part("reason") String reason
    );

    @Multipart
    @POST("admin/user/restrict")
    Call<StatusResponse> adminDeactiveUser(
            @Part("userId") String userId,
            @Part("period") String code,
            @Part("value") int msg,
            @Part("deactivate") Boolean deactivate,
            @Part("reason") String reason
    );

    /**
     * The activate and permit calls each send only the userId part.
     */
    @Multipart
    @POST("admin/user/active")
    Call<StatusResponse> adminUserActive(
            @Part("userId") String userId
    );

    @Multipart
    @POST("admin/user/permit")
    Call<StatusResponse> adminPermitUser(
            @Part("userId") String userId

    );

    /**
     * The userId is percent-encoded into the path.
     */
    @DELETE("admin/user/remove/{userId}")
    Call<StatusResponse> adminUserDelete(
            @Path("userId") String userId
    );

    /**
     * Paged per userId. UserPayment above uses user/payments with no userId.
     */
    @GET("admin/user/payments")
    Call<AdminUserPaymentResponse> adminUserPayment(@Query("page") int page, @Query("userId") String userId);

    @GET("admin/reports")
    Call<AdminReportResponse> adminReport(@Query("page") int page, @Query("type") String type);

    /**
     * The two overloads use different paths: one deletes on admin/reports, the other on a path
     * carrying one reportId.
     */
    @DELETE("admin/reports")
    Call<StatusResponse> adminReportDelete();

    @DELETE("admin/report/delete/{reportId}")
    Call<StatusResponse> adminReportDelete(
            @Path("reportId") String reportId
    );

    @GET("admin/user/chats")
    Call<ChatListResponse> adminUsersChat(@Query("page") int page, @Query("userId") String userId);

    /**
     * Type is a free string query alongside page and userId.
     */
    @GET("admin/user/messages")
    Call<AdminUserMessageResponse> adminUsersMessage(@Query("page") int page, @Query("userId") String userId, @Query("type") String type);

    /**
     * Sends one message part.
     */
    @Multipart
    @POST("admin/send-notif")
    Call<StatusResponse> AdminSendNotif(
            @Part("message") String message
    );

    /**
     * Same key/value shape as ProfileSetConfig but on the admin setting path.
     */
    @Multipart
    @POST("admin/set/setting")
    Call<StatusResponse> AdminSetSetting(
            @Part("key") String key,
            @Part("value") String value
    );

    @GET("admin/user/check-gift")
    Call<CheckGiftResponse> adminUsersCheckGift(@Query("label") String label, @Query("userId") String userId);

    /**
     * Posts the userId with a packageId.
     */
    @Multipart
    @POST("admin/user/setvip")
    Call<StatusResponse> adminUserSetVIP(
            @Part("userId") String userId,
            @Part("packageId") String packageId

    );

    /**
     * Sets name and bio together, and a null bio is dropped from the form.
     */
    @Multipart
    @POST("admin/user/name")
    Call<StatusResponse> adminProfileNameSet(
            @Part("userId") String userId,
            @Part("name") String name,
            @Part("bio") String bio
    );

    /**
     * The admin avatar uploads use the raw-body contract, so any target id must be inside the
     * payload.
     */
    @POST("admin/user/avatar")
    Call<ProfileUploadResponse> adminProfileUpload(
            @Body RequestBody payload
    );

    @POST("admin/group/avatar")
    Call<ProfileUploadResponse> adminGroupAvatarUpload(
            @Body RequestBody payload
    );

    /**
     * The int day is turned into its string form in the path. For example, StatsDays(7) requests
     * admin/user/stats/days/7.
     */
    @GET("admin/user/stats/days/{day}")
    Call<AdminChartResponse> StatsDays(
            @Path(value = "day", encoded = false) int day
    );

    /**
     * The status and verify calls share the userId plus Boolean wrapper shape.
     */
    @Multipart
    @POST("admin/user/status")
    Call<StatusResponse> adminUserStatus(
            @Part("userId") String userId,
            @Part("status") Boolean status
    );

    @Multipart
    @POST("admin/user/verify")
    Call<StatusResponse> adminUserVerify(
            @Part("userId") String userId,
            @Part("status") Boolean status
    );

    /**
     * The status argument is sent as the credit part, and adminUserFlag likewise sends its status
     * argument as flag.
     */
    @Multipart
    @POST("admin/user/credit")
    Call<StatusResponse> adminUserCredit(
            @Part("userId") String userId,
            @Part("credit") int status
    );

    @Multipart
    @POST("admin/user/flag")
    Call<StatusResponse> adminUserFlag(
            @Part("userId") String userId,
            @Part("flag") int status
    );

    /**
     * Posts only a url part, to the admin/user/verify/avatar path.
     */
    @Multipart
    @POST("admin/user/verify/avatar")
    Call<StatusResponse> docDelete(
            @Part("url") String url
    );

    /**
     * The shorter overload sends no userId query. SortDirection is a free string.
     */
    @GET("admin/user/avatars")
    Call<AdminUserAvatarResponse> adminUserAvatars(
            @Query("page") int page,
            @Query("sortDirection") String sortDirection,
            @Query("userId") String userId
    );

    @GET("admin/user/avatars")
    Call<AdminUserAvatarResponse> adminUserAvatars(
            @Query("page") int page,
            @Query("sortDirection") String sortDirection
    );

    /**
     * A null name drops the name filter.
     */
    @GET("admin/users/block")
    Call<AdminUsersBlockResponse> adminUsersBlock(@Query("page") int page, @Query("name") String name);

    @DELETE("admin/user/avatar/{userId}")
    Call<StatusResponse> adminAvatarDelete(
            @Path(value = "userId", encoded = false) String userId
    );

    /**
     * Both ids are path segments, galleryId first and userId second, so swapping the arguments
     * changes the target path.
     */
    @DELETE("admin/user/gallery/{galleryId}/{userId}")
    Call<StatusResponse> adminGalleryDelete(
            @Path(value = "galleryId", encoded = false) String galleryId,
            @Path(value = "userId", encoded = false) String userId
    );


    /**
     * A null rejectionReason is omitted from the form.
     */
    @Multipart
    @POST("admin/user/check/avatar")
    Call<StatusResponse> adminUserCheckAvatar(
            @Part("userId") String userId,
            @Part("action") String action,
            @Part("rejectionReason") String rejectionReason
    );

    @GET("admin/user/transfers")
    Call<TransferResponse> AdminUserTransfer(@Query("page") int page, @Query("userId") String userId);

    /**
     * The two support listings use different paths and return different response types.
     */
    @GET("admin/chat/support")
    Call<AdminChatResponse> adminChatSupport(@Query("page") int page);
    @GET("admin/chat/support/v2")
    Call<AdminChatResponse2> adminChatSupport2(@Query("page") int page);

    /**
     * Takes the message id in the path, unlike DeleteChatMessage, which uses a query.
     */
    @DELETE("admin/chat/message/{messageId}")
    Call<StatusResponse> AdminDeleteChatMessage(
            @Path("messageId") String messageId
    );

    /**
     * Posts chatId with the new name as two parts.
     */
    @Multipart
    @POST("admin/group/rename")
    Call<StatusResponse> AdminGroupEditName(
            @Part("chatId") String chatId,
            @Part("name") String name
    );

    @Multipart
    @POST("admin/chat/undelete")
    Call<StatusResponse> adminChatUndelet(
            @Part("chatId") String chatId
    );

    @Multipart
    @POST("admin/message/edit")
    Call<StatusResponse> AdminMessageEdit(
            @Part("messageId") String messageId,
            @Part("message") String message
    );

    @GET("admin/shops")
    Call<AdminZenleRenResponse> AdminShops(@Query("page") int page);

    /**
     * Both flags are primitive booleans and always sent, so this method cannot leave either filter
     * out.
     */
    @GET("admin/user/stories")
    Call<StoryResponse> AdminStories(@Query("page") int page,@Query("approved") boolean approved,@Query("deleted") boolean deleted);

    /**
     * Approved is a Boolean wrapper here, so null drops it.
     */
    @Multipart
    @POST("admin/user/story/approve")
    Call<StatusResponse> ApproveStory(@Part("storyId") String storyId, @Part("approved") Boolean approved);

    @DELETE("admin/story/{storyId}")
    Call<StatusResponse> AdminStoryDelete(@Path("storyId") String storyId);

    /**
     * Paged list requested with a single userId query.
     */
    @GET("admin/user/imei")
    Call<IMEIUserResponse> UserListByIMEI(@Query("page") int page, @Query("userId") String userId);

}
