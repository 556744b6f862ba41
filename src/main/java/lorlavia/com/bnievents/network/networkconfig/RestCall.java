/*
 * Declares the app's HTTP API as a Retrofit service interface. Each method turns its String
 * arguments into form fields of a POST to a PHP script path, resolved against the Retrofit base
 * URL. It returns an RxJava 1 Single, or in two cases an Observable, that emits the converted
 * response body. No request is sent until Retrofit builds an implementation and a caller
 * subscribes, and each new subscription sends the request again. Several scripts are shared by
 * many methods, and on a shared path each request differs by the field name that carries the flag
 * argument.
 */
package lorlavia.com.bnievents.network.networkconfig;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;
import rx.Single;

import lorlavia.com.bnievents.garbaEvent.MyPassesResponse;
import lorlavia.com.bnievents.garbaEvent.PassesResponse;
import lorlavia.com.bnievents.network.networkresponce.BusinessCategoriesResponse;
import lorlavia.com.bnievents.network.networkresponce.BusinessIndustryResponse;
import lorlavia.com.bnievents.network.networkresponce.ChapterResponse;
import lorlavia.com.bnievents.network.networkresponce.CommentResponse;
import lorlavia.com.bnievents.network.networkresponce.CommonResponse;
import lorlavia.com.bnievents.network.networkresponce.CoordinatorResponse;
import lorlavia.com.bnievents.network.networkresponce.EventDetailsResponse;
import lorlavia.com.bnievents.network.networkresponce.EventListResponse;
import lorlavia.com.bnievents.network.networkresponce.EventPartnerResponse;
import lorlavia.com.bnievents.network.networkresponce.ExhibitorsResponse;
import lorlavia.com.bnievents.network.networkresponce.FoodResponse;
import lorlavia.com.bnievents.network.networkresponce.GalleryResponse;
import lorlavia.com.bnievents.network.networkresponce.LoginResponse;
import lorlavia.com.bnievents.network.networkresponce.MenuResponse;
import lorlavia.com.bnievents.network.networkresponce.MyPlan121Response;
import lorlavia.com.bnievents.network.networkresponce.MyPlan121ScheduleResponse;
import lorlavia.com.bnievents.network.networkresponce.MySpeakerResponse;
import lorlavia.com.bnievents.network.networkresponce.NetworkingResponse;
import lorlavia.com.bnievents.network.networkresponce.NewSponsorResponse;
import lorlavia.com.bnievents.network.networkresponce.NewsFeedResponse;
import lorlavia.com.bnievents.network.networkresponce.NotificationResponse;
import lorlavia.com.bnievents.network.networkresponce.OTPResponse;
import lorlavia.com.bnievents.network.networkresponce.Plan121Response;
import lorlavia.com.bnievents.network.networkresponce.ProfilePhotoResponse;
import lorlavia.com.bnievents.network.networkresponce.SingleSponsorResponse;
import lorlavia.com.bnievents.network.networkresponce.SpeakerResponse;
import lorlavia.com.bnievents.network.networkresponce.SponsorTypeResponse;
import lorlavia.com.bnievents.network.networkresponce.SponsorsResponse;
import lorlavia.com.bnievents.network.networkresponce.TimeSlotResponse;
import lorlavia.com.bnievents.network.networkresponce.TransectionResponse;
import lorlavia.com.bnievents.network.networkresponce.WallResponse;

public interface RestCall {

    /**
     * Posts the login mobile number, an OTP value and an FCM token to the login script, with the
     * flag under the "user_login" field; sendOTP posts to a different script.
     */
    @FormUrlEncoded
    @POST("user_login_controller.php")
    Single<LoginResponse> getLogin(
            @Field("key") String key,
            @Field("user_login") String flag,
            @Field("mobile") String mobile,
            @Field("otp") String otp,
            @Field("fcm_token") String token
    );

    /**
     * Fetches a profile by "user_id", with the flag under "profile". It sends the same request as
     * profile, but as a Single.
     */
    @FormUrlEncoded
    @POST("profile_controller.php")
    Single<LoginResponse> getProfile(
            @Field("key") String key,
            @Field("profile") String flag,
            @Field("user_id") String userId
    );

    /**
     * Sends the same form as getProfile but returns an Observable, for callers that compose it
     * with other Observable streams.
     */
    @FormUrlEncoded
    @POST("profile_controller.php")
    Observable<LoginResponse> profile(
            @Field("key") String key,
            @Field("profile") String flag,
            @Field("user_id") String userId
    );

    /**
     * Sends twenty-two profile and business text fields with the flag under "update_profile". This
     * overload is chosen by its 24-argument list; the four-argument overload below posts a photo
     * instead.
     */
    @FormUrlEncoded
    @POST("profile_controller.php")
    Single<LoginResponse> updateProfile(
            @Field("key") String key,
            @Field("update_profile") String flag,
            @Field("fullName") String fullName,
            @Field("email") String email,
            @Field("mobile") String mobile,
            @Field("businessAbout") String businessAbout,
            @Field("businessName") String businessName,
            @Field("businessCategory") String businessCategory,
            @Field("businessSubCategory") String businessSubCategory,
            @Field("businessContact") String businessContact,
            @Field("businessEmail") String businessEmail,
            @Field("businessKeyword") String businessKeyword,
            @Field("fbUrl") String fbUrl,
            @Field("linkedinUrl") String linkedinUrl,
            @Field("goals") String goals,
            @Field("accomplishments") String accomplishments,
            @Field("interests") String interests,
            @Field("networks") String networks,
            @Field("skills") String skills,
            @Field("idealReferral") String idealReferral,
            @Field("topProduct") String topProduct,
            @Field("topProblemSolved") String topProblemSolved,
            @Field("favouriteBniStory") String favouriteBniStory,
            @Field("myGive") String myGive
    );

    /**
     * Shares the name and script of the overload above, but sends the flag under "updateProfile"
     * and the id as "userId" rather than "user_id". It returns an Observable of
     * ProfilePhotoResponse, and the image goes as one form string in "strImage".
     */
    @FormUrlEncoded
    @POST("profile_controller.php")
    Observable<ProfilePhotoResponse> updateProfile(
            @Field("key") String key,
            @Field("updateProfile") String flag,
            @Field("strImage") String strImage,
            @Field("userId") String userId
    );

    /**
     * Lists events for a mobile number; the flag goes under "events".
     */
    @FormUrlEncoded
    @POST("events_controller.php")
    Single<EventListResponse> getEventList(
            @Field("key") String key,
            @Field("events") String flag,
            @Field("mobile") String mobile
    );

    /**
     * Fetches one event by "event_id"; it shares events_controller.php with getEventList but uses
     * the "eventDetail" flag field.
     */
    @FormUrlEncoded
    @POST("events_controller.php")
    Single<EventDetailsResponse> getEventDetails(
            @Field("key") String key,
            @Field("eventDetail") String flag,
            @Field("event_id") String eventId
    );

    /**
     * First of three methods on sponsors_controller.php. Here the flag field is
     * "sponsorsTypeList"; newSponsor uses "sponsorsList" and getSponsors uses "sponsors". Each
     * returns a different response type.
     */
    @FormUrlEncoded
    @POST("sponsors_controller.php")
    Single<SponsorTypeResponse> sponsorsTypeList(
            @Field("key") String key,
            @Field("sponsorsTypeList") String flag
    );

    @FormUrlEncoded
    @POST("sponsors_controller.php")
    Single<NewSponsorResponse> newSponsor(
            @Field("key") String key,
            @Field("sponsorsList") String flag
    );

    /**
     * Posts to a separate script from getSponsors, though both send the flag under "sponsors";
     * here "sponsor_type" narrows the request.
     */
    @FormUrlEncoded
    @POST("single_sponsor_controller.php")
    Single<SingleSponsorResponse> singleSponsor(
            @Field("key") String key,
            @Field("sponsors") String flag,
            @Field("sponsor_type") String sponsor_type
    );

    /**
     * Sends only key and flag, like coordinators, eventPartners, getPhotos, food and getchapter
     * below; each hits its own script.
     */
    @FormUrlEncoded
    @POST("exhibitors_controller.php")
    Single<ExhibitorsResponse> exhibitors(
            @Field("key") String key,
            @Field("exhibitor") String flag
    );

    @FormUrlEncoded
    @POST("event_coordinator_controller.php")
    Single<CoordinatorResponse> coordinators(
            @Field("key") String key,
            @Field("coordinators") String flag
    );

    @FormUrlEncoded
    @POST("event_partners_controller.php")
    Single<EventPartnerResponse> eventPartners(
            @Field("key") String key,
            @Field("event_partners") String flag
    );

    @FormUrlEncoded
    @POST("gallery_controller.php")
    Single<GalleryResponse> getPhotos(
            @Field("key") String key,
            @Field("gallery") String flag
    );

    @FormUrlEncoded
    @POST("f_and_b_controller.php")
    Single<FoodResponse> food(
            @Field("key") String key,
            @Field("food") String flag
    );

    @FormUrlEncoded
    @POST("chapter_list_controller.php")
    Single<ChapterResponse> getchapter(
            @Field("key") String key,
            @Field("get_chapter") String flag
    );

    /**
     * The argument named eventId is sent under the "passes" field, not "event_id", alongside
     * "mobile".
     */
    @FormUrlEncoded
    @POST("pass_controller.php")
    Single<PassesResponse> getPasses(
            @Field("key") String key,
            @Field("passes") String eventId,
            @Field("mobile") String mobile
    );

    /**
     * Same script as getPasses, but the second argument goes under "myPasses" and the response
     * converts to MyPassesResponse.
     */
    @FormUrlEncoded
    @POST("pass_controller.php")
    Single<MyPassesResponse> myPasses(
            @Field("key") String key,
            @Field("myPasses") String eventId,
            @Field("mobile") String mobile
    );

    /**
     * Reports a payment result in one form: the event, user and plan values plus the gateway's
     * status, transaction id, payer details, bank reference and mode. Every value is a String, so
     * the amounts arrive as text formatted by the caller.
     */
    @FormUrlEncoded
    @POST("transaction_controller.php")
    Single<CommonResponse> garbaTransaction(
            @Field("key") String key,
            @Field("garbaTransaction") String flag,
            @Field("event_id") String event_id,
            @Field("user_id") String userId,
            @Field("userMobile") String userMobile,
            @Field("userPlan") String userPlan,
            @Field("plan") String plan,
            @Field("planAmount") String planAmount,
            @Field("transection_amount") String transection_amount,
            @Field("payment_status") String payment_status,
            @Field("payment_txnid") String payment_txnid,
            @Field("payment_firstname") String payment_firstname,
            @Field("payment_phone") String payment_phone,
            @Field("payment_email") String payment_email,
            @Field("payuMoneyId") String payuMoneyId,
            @Field("error_Message") String error_Message,
            @Field("bank_ref_num") String bank_ref_num,
            @Field("bankcode") String bankcode,
            @Field("payment_mode") String payment_mode
    );

    /**
     * Posts to my_request_controller.php; myPlan121SendRequest below sends the same shape to a
     * different script with its own flag field.
     */
    @FormUrlEncoded
    @POST("my_request_controller.php")
    Single<MyPlan121Response> myPlan121Request(
            @Field("key") String key,
            @Field("myPlan121Request") String flag,
            @Field("userId") String userId
    );

    @FormUrlEncoded
    @POST("my_sent_request_controller.php")
    Single<MyPlan121Response> myPlan121SendRequest(
            @Field("key") String key,
            @Field("myPlan121SendRequest") String flag,
            @Field("userId") String userId
    );

    /**
     * Sends its flag under "myPlan121Request", the same field name as myPlan121Request, but to
     * my_schedule_controller.php and with an extra "event_id".
     */
    @FormUrlEncoded
    @POST("my_schedule_controller.php")
    Single<MyPlan121ScheduleResponse> mySchedulePlan121(
            @Field("key") String key,
            @Field("myPlan121Request") String flag,
            @Field("userId") String userId,
            @Field("event_id") String eventId
    );

    /**
     * Five methods share my_schedule_controller.php: this one, completedPlan121List, startMeet,
     * cancelPlan121 and endMeet, plus mySchedulePlan121 above. Each request differs by its flag
     * field name.
     */
    @FormUrlEncoded
    @POST("my_schedule_controller.php")
    Single<MyPlan121ScheduleResponse> myCanceledPlan121(
            @Field("key") String key,
            @Field("cancelPlan121List") String flag,
            @Field("userId") String userId
    );

    @FormUrlEncoded
    @POST("my_schedule_controller.php")
    Single<MyPlan121ScheduleResponse> completedPlan121List(
            @Field("key") String key,
            @Field("completedPlan121List") String flag,
            @Field("userId") String userId
    );

    /**
     * Sends the meeting id ("onetoone_id"), a start time string and both sender and receiver ids;
     * endMeet sends the matching end-of-meeting form.
     */
    @FormUrlEncoded
    @POST("my_schedule_controller.php")
    Single<CommonResponse> startMeet(
            @Field("key") String key,
            @Field("startMeet") String flag,
            @Field("onetoone_id") String onetoone_id,
            @Field("startTime") String startTime,
            @Field("sender") String sender,
            @Field("receiver") String receiver
    );

    /**
     * Cancels a scheduled meeting. It sends both "onetoone_id" and "request_id" with the reason
     * and the user.
     */
    @FormUrlEncoded
    @POST("my_schedule_controller.php")
    Single<CommonResponse> cancelPlan121(
            @Field("key") String key,
            @Field("cancelPlan121") String flag,
            @Field("cancel_reason") String cancel_reason,
            @Field("onetoone_id") String onetoone_id,
            @Field("request_id") String request_id,
            @Field("user_id") String user_id
    );

    /**
     * Sends the end time and referral details: a count in "no_of_referrals", free text in
     * "referrals", contact fields and "close_business_amount". The count and amount are strings
     * the caller formats.
     */
    @FormUrlEncoded
    @POST("my_schedule_controller.php")
    Single<CommonResponse> endMeet(
            @Field("key") String key,
            @Field("endMeet") String flag,
            @Field("no_of_referrals") String no_of_referrals,
            @Field("referrals") String referrals,
            @Field("onetoone_id") String onetoone_id,
            @Field("endTime") String endTime,
            @Field("sender") String sender,
            @Field("receiver") String receiver,
            @Field("referral_type") String referralType,
            @Field("referral_telephone") String referralTelephone,
            @Field("referral_email") String referralEmail,
            @Field("referral_type_business") String referralTypeBusiness,
            @Field("close_business_amount") String closeBusinessAmount
    );

    /**
     * Cancel, reject and accept each post the same three fields, key, flag and "request_id", but
     * to three separate scripts.
     */
    @FormUrlEncoded
    @POST("cancel_request_controller.php")
    Single<CommonResponse> cancelPlan121Request(
            @Field("key") String key,
            @Field("cancelPlan121Request") String flag,
            @Field("request_id") String request_id
    );

    @FormUrlEncoded
    @POST("reject_request_controller.php")
    Single<CommonResponse> rejectPlan121Request(
            @Field("key") String key,
            @Field("rejectPlan121Request") String flag,
            @Field("request_id") String request_id
    );

    @FormUrlEncoded
    @POST("accept_request_controller.php")
    Single<CommonResponse> acceptPlan121Request(
            @Field("key") String key,
            @Field("acceptPlan121Request") String flag,
            @Field("request_id") String request_id
    );

    /**
     * Changes a request's time slot: "timeslot_id" would come from a getTimeSlots response.
     */
    @FormUrlEncoded
    @POST("update_request_controller.php")
    Single<CommonResponse> updateRequest(
            @Field("key") String key,
            @Field("updateRequest") String flag,
            @Field("request_id") String request_id,
            @Field("timeslot_id") String timeslot_id,
            @Field("user_id") String user_id
    );

    /**
     * Three methods share notification_controller.php. Listing and clearing all are keyed by
     * "user_id", while deleteNotifications takes a single "notification_id".
     */
    @FormUrlEncoded
    @POST("notification_controller.php")
    Single<NotificationResponse> notifications(
            @Field("key") String key,
            @Field("notifications") String flag,
            @Field("user_id") String user_id
            );

    @FormUrlEncoded
    @POST("notification_controller.php")
    Single<CommonResponse> clearAllNotifications(
            @Field("key") String key,
            @Field("clearAllNotifications") String flag,
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("notification_controller.php")
    Single<CommonResponse> deleteNotifications(
            @Field("key") String key,
            @Field("deleteNotifications") String flag,
            @Field("notification_id") String notification_id
    );

    /**
     * Five methods share speakers_controller.php, each with its own flag field. This one lists
     * speakers for a user and event.
     */
    @FormUrlEncoded
    @POST("speakers_controller.php")
    Single<SpeakerResponse> getSpeakers(
            @Field("key") String key,
            @Field("speakers") String flag,
            @Field("user_id") String user_id,
            @Field("event_id") String event_id
            );

    @FormUrlEncoded
    @POST("speakers_controller.php")
    Single<MySpeakerResponse> mySpeakers(
            @Field("key") String key,
            @Field("mySpeakers") String flag,
            @Field("user_id") String user_id
    );

    /**
     * Unlike going, this returns a SpeakerResponse rather than CommonResponse, so the response
     * carries speaker data.
     */
    @FormUrlEncoded
    @POST("speakers_controller.php")
    Single<SpeakerResponse> cancelSpeaker(
            @Field("key") String key,
            @Field("cancelSpeaker") String flag,
            @Field("speaker_going_id") String speaker_going_id,
            @Field("user_id") String user_id
    );

    /**
     * Sends the chosen "speakerTime" with the speaker and user ids under the "speakers_going" flag
     * field.
     */
    @FormUrlEncoded
    @POST("speakers_controller.php")
    Single<CommonResponse> going(
            @Field("key") String key,
            @Field("speakers_going") String flag,
            @Field("speakerTime") String speakerTime,
            @Field("speaker_id") String speaker_id,
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("speakers_controller.php")
    Single<NetworkingResponse> networkingUsers(
            @Field("key") String key,
            @Field("networkingUsers") String flag,
            @Field("speaker_id") String speaker_id
    );

    /**
     * Sends the user's FCM token as "user_fcm" along with "user_id" under the "get_wall" flag.
     */
    @FormUrlEncoded
    @POST("wall_controller.php")
    Single<WallResponse> getWall(
            @Field("key") String key,
            @Field("get_wall") String flag,
            @Field("user_id") String user_id,
            @Field("user_fcm") String user_fcm
    );

    /**
     * Requests slots for a "receiver" as seen by "user_id"; the returned slot ids feed
     * sendPlan121Request and updateRequest.
     */
    @FormUrlEncoded
    @POST("time_slots_controller.php")
    Single<TimeSlotResponse> getTimeSlots(
            @Field("key") String key,
            @Field("timeSlot") String flag,
            @Field("receiver") String receiver,
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("sponsors_controller.php")
    Single<SponsorsResponse> getSponsors(
            @Field("key") String key,
            @Field("sponsors") String flag
    );

    /**
     * Seven methods share news_feed_controller.php. This one and getMyNewsFeed post identical
     * fields and differ only in the flag field name.
     */
    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<NewsFeedResponse> getNewsFeed(
            @Field("key") String key,
            @Field("user_news_feed_get") String flag,
            @Field("user_id") String user_id,
            @Field("event_id") String event_id
    );

    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<NewsFeedResponse> getMyNewsFeed(
            @Field("key") String key,
            @Field("my_user_news_feed_get") String flag,
            @Field("user_id") String user_id,
            @Field("event_id") String event_id
    );

    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<CommonResponse> addFeedLike(
            @Field("key") String key,
            @Field("user_news_feed_add_like") String flag,
            @Field("post_id") String post_id,
            @Field("user_id") String user_id
    );

    /**
     * Posts a feed item; "photo" carries the image as a form string, and "isTI" is sent as given.
     */
    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<CommonResponse> addPostFeed(
            @Field("key") String key,
            @Field("user_news_feed_add") String flag,
            @Field("title") String title,
            @Field("photo") String photo,
            @Field("event_id") String event_id,
            @Field("description") String description,
            @Field("user_id") String user_id,
            @Field("isTI") String isTI
    );

    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<CommonResponse> deleteFeed(
            @Field("key") String key,
            @Field("delete_feed") String flag,
            @Field("post_id") String post_id
    );

    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<CommonResponse> addFeedComment(
            @Field("key") String key,
            @Field("user_news_feed_add_comment") String flag,
            @Field("comment") String comment,
            @Field("post_id") String post_id,
            @Field("user_id") String user_id
    );

    /**
     * Loads comments for one "post_id"; the response converts to CommentResponse, unlike the other
     * feed writes, which return CommonResponse.
     */
    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<CommentResponse> getComments(
            @Field("key") String key,
            @Field("get_comments_from_post_id") String flag,
            @Field("post_id") String post_id
    );

    /**
     * Lists plan121 entries for a user within an event.
     */
    @FormUrlEncoded
    @POST("plan_1_2_1_list_controller.php")
    Single<Plan121Response> getPlan121(
            @Field("key") String key,
            @Field("plan121") String flag,
            @Field("user_id") String userId,
            @Field("event_id") String eventId
    );

    /**
     * Sends both "user_mobile" and "user_id" under the "user_transection" flag field.
     */
    @FormUrlEncoded
    @POST("user_transection_controller.php")
    Single<TransectionResponse> getTransection(
            @Field("key") String key,
            @Field("user_transection") String flag,
            @Field("user_mobile") String user_mobile,
            @Field("user_id") String user_id
    );

    /**
     * Two methods share this script. This one filters categories by "category_industry", a value a
     * caller can take from getBusinessIndustry.
     */
    @FormUrlEncoded
    @POST("business_categories_list_controller.php")
    Single<BusinessCategoriesResponse> getBusinessCat(
            @Field("key") String key,
            @Field("get_business_categories") String flag,
            @Field("category_industry") String category_industry
    );

    @FormUrlEncoded
    @POST("business_categories_list_controller.php")
    Single<BusinessIndustryResponse> getBusinessIndustry(
            @Field("key") String key,
            @Field("get_business_industry") String flag
    );

    /**
     * Creates a request from "sender" to "receiver" for one "timeslot_id".
     */
    @FormUrlEncoded
    @POST("send_request_controller.php")
    Single<CommonResponse> sendPlan121Request(
            @Field("key") String key,
            @Field("plan121Request") String flag,
            @Field("sender") String sender,
            @Field("receiver") String receiver,
            @Field("timeslot_id") String timeslot_id
    );

    /**
     * The flag goes under the field name "otp", and "resendOtp" is a separate string field;
     * "loginMobile" is the number the code goes to.
     */
    @FormUrlEncoded
    @POST("otp_controller.php")
    Single<OTPResponse> sendOTP(
            @Field("key") String key,
            @Field("otp") String flag,
            @Field("resendOtp") String resendOtp,
            @Field("loginMobile") String loginMobile
    );

    /**
     * Posts feedback text under the "feedback" flag field to feedback_request.php.
     */
    @FormUrlEncoded
    @POST("feedback_request.php")
    Single<CommonResponse> addFeedback(
            @Field("key") String key,
            @Field("feedback") String flag,
            @Field("user_id") String user_id,
            @Field("subject") String subject,
            @Field("description") String description
    );

    /**
     * Sends one contact per call: a single name and number with the user's id and name.
     */
    @FormUrlEncoded
    @POST("syncContact.php")
    Single<CommonResponse> syncContact(
            @Field("key") String key,
            @Field("update_contact") String flag,
            @Field("user_id") String user_id,
            @Field("user_name") String user_name,
            @Field("contact_name") String contact_name,
            @Field("contact_no") String contact_no
    );

    /**
     * Fetches menu data with only key and flag.
     */
    @FormUrlEncoded
    @POST("app_menu_controller.php")
    Single<MenuResponse> appMenu(
            @Field("key") String key,
            @Field("appMenu") String flag
    );

    /**
     * Posts to a different script from getLogin and sends only key and the "user_login" flag, with
     * no mobile number or OTP.
     */
    @FormUrlEncoded
    @POST("loginController_nila.php")
    Single<CommonResponse> login(
            @Field("key") String key,
            @Field("user_login") String flag
    );
}
