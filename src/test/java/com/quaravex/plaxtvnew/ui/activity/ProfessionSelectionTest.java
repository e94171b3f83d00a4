/*
 * Signs up a new mobile through LoginSmsModeTest.smsLogin, chooses the customer type and works
 * ProfessionSelectionActivity. Confirming with nothing chosen is refused. A fourth pick is refused
 * with a toast, and confirming the three chosen opens main. The stored choices are then read back
 * from a refreshed user profile.
 */
package com.quaravex.plaxtvnew.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import com.quaravex.plaxtvnew.app.AppHolder;
import com.quaravex.plaxtvnew.data.model.bean.CassiPersonIde;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** A new customer picks up to 3 professions from the server's dictionary, then main. */
@RunWith(RobolectricTestRunner.class)
public class ProfessionSelectionTest {

    @BeforeClass
    public static void server() {
        Host.server();
    }

    private static void pick(Host host, RecyclerView list, int position) {
        // The view holder must already be laid out. Otherwise findViewHolderForAdapterPosition
        // returns null and the click fails.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        host.settle();
    }

    @Test
    public void atMostThreeAreChosenAndSubmittedThenMainOpens() {
        // A mobile the server does not know is signed up and led to type selection, where
        // layout_customer is tapped.
        Host host = LoginSmsModeTest.smsLogin("13910000004");
        host.click("layout_customer");
        RecyclerView list = (RecyclerView) host.find("rv_list");
        assertEquals(6, list.getAdapter().getItemCount()); // user_cassi_person_ide from the server

        host.click("btn_confirm");
        assertTrue(host.screen().contains("toast: 请至少选择一个职业"));
        assertEquals(ProfessionSelectionActivity.class, host.current().getClass());

        // Positions 0, 2 and 4 are accepted. The pick at 5 is the fourth and is refused, so the
        // final assertion expects exactly the values "1", "3" and "5".
        for (int i : new int[] {0, 2, 4, 5}) pick(host, list, i);
        assertTrue(host.screen().contains("toast: 最多只能选择3个职业"));
        host.click("btn_confirm");

        assertEquals(MainActivity.class, host.current().getClass());
        // Reloads the user from the server. settle lets the reply land before getUserData is read.
        AppHolder.get().getUserInfo(true, null);
        host.settle();
        List<String> chosen = new ArrayList<>();
        for (CassiPersonIde p : AppHolder.get().getUserData().getValue().getCassiPersonIdeList()) chosen.add(p.getValue());
        assertEquals(List.of("1", "3", "5"), chosen);
    }
}
