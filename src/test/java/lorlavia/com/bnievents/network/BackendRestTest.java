package lorlavia.com.bnievents.network;

import org.junit.Before;
import org.junit.Test;

import bnibackend.BackendServer;
import lorlavia.com.bnievents.network.networkconfig.RestCall;
import lorlavia.com.bnievents.network.networkconfig.RestClient;
import lorlavia.com.bnievents.network.networkresponce.MyPlan121Response;
import lorlavia.com.bnievents.network.networkresponce.MyPlan121ScheduleResponse;
import lorlavia.com.bnievents.network.networkresponce.TimeSlotResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app's RestClient and RestCall against the backend replacement (seed: stubs/backend/seed.json). */
public class BackendRestTest {

    private RestCall call;

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        call = RestClient.createService(RestCall.class, "");
    }

    @Test
    public void sentRequestAppearsInReceiversPendingList() {
        assertEquals("200", call.sendPlan121Request("bniapikey", "timeSlot", "1", "2", "1").toBlocking().value().getSuccess());

        MyPlan121Response pending = call.myPlan121Request("API_KEY_PLACEHOLDER", "myPlan121Request", "2").toBlocking().value();
        assertEquals("200", pending.getSuccess());
        MyPlan121Response.MyPlan121 request = pending.getMyPlan121().get(0);
        assertEquals("1", request.getUserId());
        assertEquals("Asha Mehta", request.getFullName());
        assertEquals("0", request.getRequestStatus());
        assertEquals("10:00 AM - 10:30 AM", request.getTimeSlot());
        assertEquals("1", call.getWall("YOUR_API_KEY", "get_wall", "2", null).toBlocking().value().getRequestCount());
    }

    @Test
    public void bookedSlotIsShownAndRefused() {
        // Member 5 meets member 1 at slot 2 (seed).
        TimeSlotResponse slots = call.getTimeSlots("bniapikey", "timeSlot", "5", "4").toBlocking().value();
        assertTrue(slots.getTimeSlots().get(1).isBooked());
        assertEquals("201", call.sendPlan121Request("bniapikey", "timeSlot", "4", "5", "2").toBlocking().value().getSuccess());
        assertEquals("200", call.sendPlan121Request("bniapikey", "timeSlot", "4", "5", "1").toBlocking().value().getSuccess());
    }

    @Test
    public void meetEndsOnlyAfterItStarts() {
        assertEquals("201", endMeet().getSuccess());
        assertEquals("200", call.startMeet("bniapikey", "startMeet", "1", "10:31 AM", "1", "5").toBlocking().value().getSuccess());
        assertEquals("200", endMeet().getSuccess());

        MyPlan121ScheduleResponse done = call.completedPlan121List("bniapikey", "completedPlan121List", "1").toBlocking().value();
        assertEquals("Priya Nair", done.getMyPlan121().get(0).getFullName());
        assertEquals("2", done.getMyPlan121().get(0).getNoOfReferrals());
    }

    private lorlavia.com.bnievents.network.networkresponce.CommonResponse endMeet() {
        return call.endMeet("YOUR_API_KEY", "startMeet", "2", "Two leads", "1", "10:55 AM", "1", "5",
                "inside", "", "", "", "").toBlocking().value();
    }
}
