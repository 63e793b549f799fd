/*
 * Robolectric tests that drive the depot screen through its views, not its fields. Each test
 * builds a fresh resumed activity and reads the expected names and contacts from the same resource
 * arrays the screen loads, so the tests follow any change to the data. They cover the list
 * contents, the call button's permission, dialing and no-handler paths, its pressed tint, search
 * filtering, and the intent a tapped row sends to the details screen.
 */
package com.melmerex.msrtcbusenquiry.Design;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melmerex.msrtcbusenquiry.Bean.Bean_depot;
import com.melmerex.msrtcbusenquiry.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DepotActivityTest {
    DepotActivity activity;
    ListView lv;
    String[] names, contacts;

    @Before
    public void start() {
        // setup() runs create, start and resume, so the list is laid out and getChildAt returns
        // real rows.
        activity = Robolectric.buildActivity(DepotActivity.class).setup().get();
        lv = activity.findViewById(R.id.depot_lv);
        names = activity.getResources().getStringArray(R.array.depot_names);
        contacts = activity.getResources().getStringArray(R.array.depot_contacts);
    }

    /**
     * The position is a child index among the rows on screen, not a data index, so this helper
     * only works while all the rows fit in the list.
     */
    View row(int position, int id) {
        return lv.getChildAt(position).findViewById(id);
    }

    String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsEveryDepotWithItsNumber() {
        assertEquals(names.length, lv.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(lv.getChildAt(i), R.id.depot_lv_tv_depotname));
            assertEquals(contacts[i], text(lv.getChildAt(i), R.id.depot_lv_tv_contactno));
        }
    }

    @Test
    public void callWithoutPermissionAsksForItAndDoesNotCall() {
        // No permission is granted in this test, so the click has to take the request path.
        row(1, R.id.depot_lv_ibtn_call).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(10, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, request.requestedPermissions);
        // The only activity started is the permission dialog, not a call.
        assertNotEquals(Intent.ACTION_CALL, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void callWithPermissionDialsThatRowsNumber() {
        // The permission is granted before the click, so the button skips the request and starts
        // the call directly.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        row(1, R.id.depot_lv_ibtn_call).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + contacts[1], call.getDataString());
    }

    @Test
    public void callWithNoAppToTakeItShowsToast() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // With activity checking on, startActivity throws when no app resolves ACTION_CALL, and
        // the test expects the click handler to turn that into a toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        row(0, R.id.depot_lv_ibtn_call).performClick();
        assertEquals("yourActivity is not founded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callButtonGreysWhilePressed() {
        View button = row(0, R.id.depot_lv_ibtn_call);
        // A color filter should exist only between ACTION_DOWN and ACTION_UP.
        button.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        assertNotNull(button.getBackground().getColorFilter());
        button.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        assertNull(button.getBackground().getColorFilter());
    }

    @Test
    public void searchKeepsMatchingDepotsAndEmptyTextRestoresAll() {
        EditText search = activity.findViewById(R.id.depot_et_search);
        search.setText("nAG");
        // "nAG" matching two names in array order shows the filter ignores case, matches anywhere
        // in the name, and keeps the original order.
        assertEquals(2, lv.getAdapter().getCount());
        assertEquals("Shivajinagar", ((Bean_depot) lv.getAdapter().getItem(0)).getDepotName());
        assertEquals("Nagpur", ((Bean_depot) lv.getAdapter().getItem(1)).getDepotName());
        search.setText("");
        assertEquals(names.length, lv.getAdapter().getCount());
    }

    @Test
    public void tappedRowOpensItsDepotDetails() {
        ((EditText) activity.findViewById(R.id.depot_et_search)).setText("pur");
        // After filtering, position 0 is the first match, not the first depot in the arrays.
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleDepotActivity.class.getName(), details.getComponent().getClassName());
        SingleDepotActivity single = Robolectric.buildActivity(SingleDepotActivity.class, details).setup().get();
        assertEquals("Kolhapur", text(single.getWindow().getDecorView(), R.id.depot_lv_tv_depotname));
        // The expected match sits at index 2 of the full arrays, so a lookup against the
        // unfiltered list at position 0 would send a different depot.
        assertEquals(contacts[2], text(single.getWindow().getDecorView(), R.id.depot_lv_tv_contactno));
    }

    MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        // The arguments are downTime, eventTime, action, x, y and metaState; the point (1, 1) lies
        // inside the button.
        return MotionEvent.obtain(now, now, action, 1, 1, 0);
    }
}
