/*
 * Drives the moment detail screen end to end: each test logs in, opens the first home-feed card,
 * reads the comment list by binding rows by hand, and acts through typed input and clicks. A
 * posted comment lands at position 0 and pushes the seeded ones down, so each test deletes what it
 * posted and ends with the count back at two. Every helper reads the host field, which
 * openTopMoment must set first.
 */
package com.quaravex.plaxtvnew.ui.fragment.moment;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.quaravex.plaxtvnew.R;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import start.Host;

/** Moment detail as the home feed opens it: comments, posting, replying and deleting. */
@RunWith(RobolectricTestRunner.class)
public class MomentDetailFragmentTest {
    /**
     * Null until openTopMoment runs, so calling any other helper first throws a
     * NullPointerException.
     */
    private Host host;

    @BeforeClass
    public static void server() {
        // Runs once, before any test of the class creates its Host.
        Host.server();
    }

    /** Logs in and taps the first card of the home feed (the dance video of 苏晴). */
    private void openTopMoment() {
        host = Host.logIn("13800000000");
        // The wait lets the feed load; tapping index 0 before it has rows would find nothing to
        // tap.
        host.waitMs(1000);
        host.tapItem("recyclerView", 0).waitMs(1000);
    }

    private RecyclerView comments() {
        // Looked up on every call rather than kept in a field.
        return (RecyclerView) host.find("recyclerView");
    }

    private RecyclerView.ViewHolder row(int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = comments().getAdapter();
        // A fresh holder of view type 0 is bound at position, so the adapter's data is read
        // whether or not that row is laid out; type 0 assumes the list has a single row type.
        RecyclerView.ViewHolder vh = adapter.createViewHolder(comments(), 0);
        adapter.bindViewHolder(vh, position);
        return vh;
    }

    private String comment(int position) {
        return ((TextView) row(position).itemView.findViewById(R.id.comment_text)).getText().toString();
    }

    private void send(String text) {
        host.type("chat_input_edit", text);
        host.find("tv_send_msg").performClick();
        // Gives the posted comment time to come back before the caller counts rows.
        host.waitMs(1000);
    }

    /** Deletes the comment at position (the user's own) through the confirm dialog. */
    private void delete(int position) {
        row(position).itemView.findViewById(R.id.comment_text).performClick();
        // settle lets the confirm dialog appear before its right button is clicked.
        host.settle().click("common_normal_right").waitMs(1000);
    }

    @Test
    public void detailShowsCommentsAndAPostedCommentCanBeDeleted() {
        openTopMoment();
        // The seed gives this moment two comments.
        assertEquals(2, comments().getAdapter().getItemCount());
        assertEquals("陈默: 师妹厉害！", comment(0));
        assertEquals("王珊: 舞蹈功底很扎实。", comment(1));

        send("期待完整版");
        assertEquals(3, comments().getAdapter().getItemCount());
        assertEquals("林浩: 期待完整版", comment(0));
        // The input is emptied once the comment is sent.
        assertEquals("", ((EditText) host.find("chat_input_edit")).getText().toString());

        delete(0);
        assertEquals(2, comments().getAdapter().getItemCount());
        assertEquals("陈默: 师妹厉害！", comment(0));
    }

    /** Tapping another user's comment makes the next post a reply to that user. */
    @Test
    public void tappingAnotherUsersCommentRepliesToThatUser() {
        openTopMoment();
        // Position 0 is a seeded comment by another user, so the click switches the input to reply
        // mode (shown in its hint) instead of opening the confirm dialog that delete relies on for
        // the user's own comments.
        row(0).itemView.findViewById(R.id.comment_text).performClick();
        host.settle();
        assertEquals("回复陈默:", ((EditText) host.find("chat_input_edit")).getHint().toString());

        send("谢谢师兄");
        // A reply renders as author, the reply word, target, then the text.
        assertEquals("林浩 回复 陈默: 谢谢师兄", comment(0));
        // Removes the reply so the next test again starts from two comments.
        delete(0);
        assertEquals(2, comments().getAdapter().getItemCount());
    }
}
