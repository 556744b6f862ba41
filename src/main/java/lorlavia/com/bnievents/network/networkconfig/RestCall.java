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

    @FormUrlEncoded
    @POST("user_login_controller.php")
    Single<LoginResponse> getLogin(
            @Field("key") String objKey,
            @Field("user_login") String userLogin,
            @Field("mobile") String mobile,
            @Field("otp") String otp,
            @Field("fcm_token") String token
    );

    @FormUrlEncoded
    @POST("profile_controller.php")
    Single<LoginResponse> getProfile(
            @Field("key") String objKey,
            @Field("profile") String userLogin,
            @Field("user_id") String mobile
    );

    @FormUrlEncoded
    @POST("profile_controller.php")
    Observable<LoginResponse> profile(
            @Field("key") String key,
            @Field("profile") String flag,
            @Field("user_id") String userId
    );

    @FormUrlEncoded
    @POST("profile_controller.php")
    Single<LoginResponse> updateProfile(
            @Field("key") String objKey,
            @Field("update_profile") String token,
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

    @FormUrlEncoded
    @POST("profile_controller.php")
    Observable<ProfilePhotoResponse> updateProfile(
            @Field("key") String objKey,
            @Field("updateProfile") String updateProfile,
            @Field("strImage") String strImage,
            @Field("userId") String userId
    );

    @FormUrlEncoded
    @POST("events_controller.php")
    Single<EventListResponse> getEventList(
            @Field("key") String objKey,
            @Field("events") String events,
            @Field("mobile") String mobile
    );

    @FormUrlEncoded
    @POST("events_controller.php")
    Single<EventDetailsResponse> getEventDetails(
            @Field("key") String objKey,
            @Field("eventDetail") String events,
            @Field("event_id") String eventId
    );

    @FormUrlEncoded
    @POST("sponsors_controller.php")
    Single<SponsorTypeResponse> sponsorsTypeList(
            @Field("key") String objKey,
            @Field("sponsorsTypeList") String events
    );

    @FormUrlEncoded
    @POST("sponsors_controller.php")
    Single<NewSponsorResponse> newSponsor(
            @Field("key") String objKey,
            @Field("sponsorsList") String events
    );

    @FormUrlEncoded
    @POST("single_sponsor_controller.php")
    Single<SingleSponsorResponse> singleSponsor(
            @Field("key") String objKey,
            @Field("sponsors") String events,
            @Field("sponsor_type") String sponsor_type
    );

    @FormUrlEncoded
    @POST("exhibitors_controller.php")
    Single<ExhibitorsResponse> exhibitors(
            @Field("key") String objKey,
            @Field("exhibitor") String events
    );

    @FormUrlEncoded
    @POST("event_coordinator_controller.php")
    Single<CoordinatorResponse> coordinators(
            @Field("key") String objKey,
            @Field("coordinators") String events
    );

    @FormUrlEncoded
    @POST("event_partners_controller.php")
    Single<EventPartnerResponse> eventPartners(
            @Field("key") String objKey,
            @Field("event_partners") String events
    );

    @FormUrlEncoded
    @POST("gallery_controller.php")
    Single<GalleryResponse> getPhotos(
            @Field("key") String objKey,
            @Field("gallery") String events
    );

    @FormUrlEncoded
    @POST("f_and_b_controller.php")
    Single<FoodResponse> food(
            @Field("key") String objKey,
            @Field("food") String events
    );

    @FormUrlEncoded
    @POST("chapter_list_controller.php")
    Single<ChapterResponse> getchapter(
            @Field("key") String objKey,
            @Field("get_chapter") String get_chapter
    );

    @FormUrlEncoded
    @POST("pass_controller.php")
    Single<PassesResponse> getPasses(
            @Field("key") String objKey,
            @Field("passes") String eventId,
            @Field("mobile") String mobile
    );

    @FormUrlEncoded
    @POST("pass_controller.php")
    Single<MyPassesResponse> myPasses(
            @Field("key") String objKey,
            @Field("myPasses") String eventId,
            @Field("mobile") String mobile
    );

    @FormUrlEncoded
    @POST("transaction_controller.php")
    Single<CommonResponse> garbaTransaction(
            @Field("key") String objKey,
            @Field("garbaTransaction") String garbaTransaction,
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

    @FormUrlEncoded
    @POST("my_request_controller.php")
    Single<MyPlan121Response> myPlan121Request(
            @Field("key") String objKey,
            @Field("myPlan121Request") String request,
            @Field("userId") String userId
    );

    @FormUrlEncoded
    @POST("my_sent_request_controller.php")
    Single<MyPlan121Response> myPlan121SendRequest(
            @Field("key") String objKey,
            @Field("myPlan121SendRequest") String request,
            @Field("userId") String userId
    );

    @FormUrlEncoded
    @POST("my_schedule_controller.php")
    Single<MyPlan121ScheduleResponse> mySchedulePlan121(
            @Field("key") String objKey,
            @Field("myPlan121Request") String request,
            @Field("userId") String userId,
            @Field("event_id") String EventId
    );

    @FormUrlEncoded
    @POST("my_schedule_controller.php")
    Single<MyPlan121ScheduleResponse> myCanceledPlan121(
            @Field("key") String objKey,
            @Field("cancelPlan121List") String request,
            @Field("userId") String userId
    );

    @FormUrlEncoded
    @POST("my_schedule_controller.php")
    Single<MyPlan121ScheduleResponse> completedPlan121List(
            @Field("key") String objKey,
            @Field("completedPlan121List") String request,
            @Field("userId") String userId
    );

    @FormUrlEncoded
    @POST("my_schedule_controller.php")
    Single<CommonResponse> startMeet(
            @Field("key") String objKey,
            @Field("startMeet") String sendRequest,
            @Field("onetoone_id") String onetoone_id,
            @Field("startTime") String startTime,
            @Field("sender") String sender,
            @Field("receiver") String receiver
    );

    @FormUrlEncoded
    @POST("my_schedule_controller.php")
    Single<CommonResponse> cancelPlan121(
            @Field("key") String objKey,
            @Field("cancelPlan121") String sendRequest,
            @Field("cancel_reason") String cancel_reason,
            @Field("onetoone_id") String onetoone_id,
            @Field("request_id") String request_id,
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("my_schedule_controller.php")
    Single<CommonResponse> endMeet(
            @Field("key") String objKey,
            @Field("endMeet") String sendRequest,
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

    @FormUrlEncoded
    @POST("cancel_request_controller.php")
    Single<CommonResponse> cancelPlan121Request(
            @Field("key") String objKey,
            @Field("cancelPlan121Request") String sendRequest,
            @Field("request_id") String request_id
    );

    @FormUrlEncoded
    @POST("reject_request_controller.php")
    Single<CommonResponse> rejectPlan121Request(
            @Field("key") String objKey,
            @Field("rejectPlan121Request") String sendRequest,
            @Field("request_id") String request_id
    );

    @FormUrlEncoded
    @POST("accept_request_controller.php")
    Single<CommonResponse> acceptPlan121Request(
            @Field("key") String objKey,
            @Field("acceptPlan121Request") String sendRequest,
            @Field("request_id") String request_id
    );

    @FormUrlEncoded
    @POST("update_request_controller.php")
    Single<CommonResponse> updateRequest(
            @Field("key") String objKey,
            @Field("updateRequest") String sendRequest,
            @Field("request_id") String request_id,
            @Field("timeslot_id") String timeslot_id,
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("notification_controller.php")
    Single<NotificationResponse> notifications(
            @Field("key") String objKey,
            @Field("notifications") String notifications,
            @Field("user_id") String user_id
            );

    @FormUrlEncoded
    @POST("notification_controller.php")
    Single<CommonResponse> clearAllNotifications(
            @Field("key") String objKey,
            @Field("clearAllNotifications") String notifications,
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("notification_controller.php")
    Single<CommonResponse> deleteNotifications(
            @Field("key") String objKey,
            @Field("deleteNotifications") String notifications,
            @Field("notification_id") String notification_id
    );

    @FormUrlEncoded
    @POST("speakers_controller.php")
    Single<SpeakerResponse> getSpeakers(
            @Field("key") String objKey,
            @Field("speakers") String speaker,
            @Field("user_id") String user_id,
            @Field("event_id") String event_id
            );

    @FormUrlEncoded
    @POST("speakers_controller.php")
    Single<MySpeakerResponse> mySpeakers(
            @Field("key") String objKey,
            @Field("mySpeakers") String speaker,
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("speakers_controller.php")
    Single<SpeakerResponse> cancelSpeaker(
            @Field("key") String objKey,
            @Field("cancelSpeaker") String speaker,
            @Field("speaker_going_id") String speaker_going_id,
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("speakers_controller.php")
    Single<CommonResponse> going(
            @Field("key") String objKey,
            @Field("speakers_going") String speaker,
            @Field("speakerTime") String speakerTime,
            @Field("speaker_id") String speaker_id,
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("speakers_controller.php")
    Single<NetworkingResponse> networkingUsers(
            @Field("key") String objKey,
            @Field("networkingUsers") String speaker,
            @Field("speaker_id") String speaker_id
    );

    @FormUrlEncoded
    @POST("wall_controller.php")
    Single<WallResponse> getWall(
            @Field("key") String objKey,
            @Field("get_wall") String speaker,
            @Field("user_id") String user_id,
            @Field("user_fcm") String user_fcm
    );

    @FormUrlEncoded
    @POST("time_slots_controller.php")
    Single<TimeSlotResponse> getTimeSlots(
            @Field("key") String objKey,
            @Field("timeSlot") String slot,
            @Field("receiver") String receiver,
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("sponsors_controller.php")
    Single<SponsorsResponse> getSponsors(
            @Field("key") String objKey,
            @Field("sponsors") String sponsors
    );

    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<NewsFeedResponse> getNewsFeed(
            @Field("key") String objKey,
            @Field("user_news_feed_get") String sponsors,
            @Field("user_id") String user_id,
            @Field("event_id") String event_id
    );

    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<NewsFeedResponse> getMyNewsFeed(
            @Field("key") String objKey,
            @Field("my_user_news_feed_get") String news,
            @Field("user_id") String user_id,
            @Field("event_id") String event_id
    );

    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<CommonResponse> addFeedLike(
            @Field("key") String objKey,
            @Field("user_news_feed_add_like") String feed,
            @Field("post_id") String post_id,
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<CommonResponse> addPostFeed(
            @Field("key") String objKey,
            @Field("user_news_feed_add") String feed,
            @Field("title") String title,
            @Field("photo") String photo,
            @Field("event_id") String event_id,
            @Field("description") String description,
            @Field("user_id") String user_id,
            @Field("isTI") String isGarbaEvent
    );

    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<CommonResponse> deleteFeed(
            @Field("key") String objKey,
            @Field("delete_feed") String feed,
            @Field("post_id") String post_id
    );

    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<CommonResponse> addFeedComment(
            @Field("key") String objKey,
            @Field("user_news_feed_add_comment") String feed,
            @Field("comment") String comment,
            @Field("post_id") String post_id,
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("news_feed_controller.php")
    Single<CommentResponse> getComments(
            @Field("key") String objKey,
            @Field("get_comments_from_post_id") String feed,
            @Field("post_id") String post_id
    );

    @FormUrlEncoded
    @POST("plan_1_2_1_list_controller.php")
    Single<Plan121Response> getPlan121(
            @Field("key") String objKey,
            @Field("plan121") String plan121,
            @Field("user_id") String userId,
            @Field("event_id") String eventId
    );

    @FormUrlEncoded
    @POST("user_transection_controller.php")
    Single<TransectionResponse> getTransection(
            @Field("key") String objKey,
            @Field("user_transection") String user_transection,
            @Field("user_mobile") String user_mobile,
            @Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("business_categories_list_controller.php")
    Single<BusinessCategoriesResponse> getBusinessCat(
            @Field("key") String objKey,
            @Field("get_business_categories") String get_business_categories,
            @Field("category_industry") String category_industry
    );

    @FormUrlEncoded
    @POST("business_categories_list_controller.php")
    Single<BusinessIndustryResponse> getBusinessIndustry(
            @Field("key") String objKey,
            @Field("get_business_industry") String get_business_industry
    );

    @FormUrlEncoded
    @POST("send_request_controller.php")
    Single<CommonResponse> sendPlan121Request(
            @Field("key") String objKey,
            @Field("plan121Request") String sendRequest,
            @Field("sender") String sender,
            @Field("receiver") String receiver,
            @Field("timeslot_id") String timeslot_id
    );

    @FormUrlEncoded
    @POST("otp_controller.php")
    Single<OTPResponse> sendOTP(
            @Field("key") String objKey,
            @Field("otp") String otp,
            @Field("resendOtp") String resendOtp,
            @Field("loginMobile") String loginMobile
    );

    @FormUrlEncoded
    @POST("feedback_request.php")
    Single<CommonResponse> addFeedback(
            @Field("key") String objKey,
            @Field("feedback") String feedback,
            @Field("user_id") String user_id,
            @Field("subject") String subject,
            @Field("description") String description
    );

    @FormUrlEncoded
    @POST("syncContact.php")
    Single<CommonResponse> syncContact(
            @Field("key") String objKey,
            @Field("update_contact") String update_contact,
            @Field("user_id") String user_id,
            @Field("user_name") String user_name,
            @Field("contact_name") String contact_name,
            @Field("contact_no") String contact_no
    );

    @FormUrlEncoded
    @POST("app_menu_controller.php")
    Single<MenuResponse> appMenu(
            @Field("key") String objKey,
            @Field("appMenu") String appMenu
    );

    @FormUrlEncoded
    @POST("loginController_nila.php")
    Single<CommonResponse> login(
            @Field("key") String objKey,
            @Field("user_login") String user_login
    );
}
