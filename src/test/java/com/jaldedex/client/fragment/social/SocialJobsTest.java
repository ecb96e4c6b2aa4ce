package com.jaldedex.client.fragment.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldedex.client.R;
import com.jaldedex.client.start.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import standin.ApiStandIn;

/**
 * The social jobs, played as a user: a social profile is reached the way the app reaches it (the
 * wallet's lotteries, an ended draw's winners, the winner: the demo user, who holds the seeded post).
 */
@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest {

    @Before
    public void server() {
        ApiStandIn.shared().reset();
    }

    /** Signs in and opens the social profile of the demo user from the "Launch draw" winners. */
    private static AppDriver demoProfile(String email, String password) {
        AppDriver app = new AppDriver().signIn(email, password);
        app.tap("nav_wallet");
        app.tap("wallet_business_plans");
        app.tap("Launch draw");
        app.tap("Winners");
        app.tap("Demo User");
        assertEquals("ProfileFragment", app.destination());
        return app;
    }

    /** The profile's list: its header (the profile), then the post tiles; the demo user's own list starts with the new-post tile. */
    private static void tapTile(AppDriver app, int position) {
        RecyclerView posts = app.activity().findViewById(R.id.posts);
        posts.getChildAt(position).performClick();
        app.settle();
    }

    /** What the profile's list holds: the header, the new-post tile on one's own list, the posts. */
    private static int tiles(AppDriver app) {
        return ((RecyclerView) app.activity().findViewById(R.id.posts)).getAdapter().getItemCount();
    }

    /** A view of the profile header at the top of the list. */
    private static boolean shown(AppDriver app, int id) {
        View view = app.activity().findViewById(R.id.posts).findViewById(id);
        return view != null && view.isShown();
    }

    private static void dismissDialog(AppDriver app) {
        ShadowDialog.getLatestDialog().dismiss();
        app.settle();
    }

    @Test
    public void profileFollowAndUnfollow() {
        AppDriver app = demoProfile("checker@example.com", "checker123");
        assertTrue(app.screen().contains("Demo User"));
        assertTrue(shown(app, R.id.button_follow));
        app.tap("button_follow");
        assertTrue(shown(app, R.id.button_unfollow));
        assertFalse(shown(app, R.id.button_follow));
        app.tap("button_unfollow");
        assertTrue(shown(app, R.id.button_follow));
    }

    @Test
    public void authorDeletesOwnPost() {
        AppDriver app = demoProfile("demo@example.com", "demo1234");
        tapTile(app, 2);
        assertEquals("PostDetailsFragment", app.destination());
        app.tap("toolbar_end");
        app.tapInDialog("Delete post");
        assertTrue(app.dialogTexts().contains("Your post has been deleted"));
        dismissDialog(app);
        assertEquals("ProfileFragment", app.destination());
        assertEquals(1, tiles(app));
    }

    @Test
    public void authorCreatesAPost() throws IOException {
        AppDriver app = demoProfile("demo@example.com", "demo1234");
        app.tap("New post");
        assertEquals("PostCreateFragment", app.destination());
        app.tap("Post");
        assertTrue(app.dialogTexts().contains("Add at least one image to your post"));
        dismissDialog(app);
        // the add-image tile: the picker's answer is a photo from the phone
        shadowOf(app.activity().getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((RecyclerView) app.activity().findViewById(R.id.recyclerView_images)).getChildAt(0).performClick();
        app.settle();
        app.pickPhoto();
        app.type("editText_content", "New laces today");
        // the featured hashtag "sneakers", the list's one row
        ((RecyclerView) app.activity().findViewById(R.id.recyclerView_hashtags)).getChildAt(0).performClick();
        app.settle();
        app.tap("Post");
        assertTrue(app.dialogTexts().contains("Your post has been published"));
        dismissDialog(app);
        assertEquals("ProfileFragment", app.destination());
        assertEquals(4, tiles(app));
    }

    @Test
    public void aPostsImageOpensFullScreen() {
        AppDriver app = demoProfile("checker@example.com", "checker123");
        tapTile(app, 1);
        ViewGroup post = app.activity().findViewById(R.id.layout_post);
        RecyclerView images = null;
        for (int i = 0; images == null && i < post.getChildCount(); i++)
            if (post.getChildAt(i) instanceof RecyclerView) images = (RecyclerView) post.getChildAt(i);
        // the post's one image shows at its size (not the few pixels of the picture itself)
        assertTrue(images.getChildAt(0).getHeight() > 200 * images.getResources().getDisplayMetrics().density);
        images.getChildAt(0).performClick();
        app.settle();
        android.app.Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        assertTrue(((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0) instanceof android.widget.ImageView);
    }

    @Test
    public void readerLikesUnlikesAndComments() {
        AppDriver app = demoProfile("checker@example.com", "checker123");
        tapTile(app, 1);
        assertEquals("PostDetailsFragment", app.destination());
        // the post card takes the like (its binding gives the like listener to the post's body)
        app.tap("layout_post");
        assertEquals("1", ((TextView) app.activity().findViewById(R.id.textView_likeCount)).getText().toString());
        // a second tap takes the like back
        app.tap("layout_post");
        assertEquals("0", ((TextView) app.activity().findViewById(R.id.textView_likeCount)).getText().toString());
        app.type("editText_content", "Clean pair");
        app.tap("button_send");
        assertTrue(app.screen().toString(), app.screen().contains("Clean pair"));
    }

}
