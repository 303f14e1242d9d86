package com.melvora.bammachitkalu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The playlist screens, answered by the stand-in server from its data file (stubs/playlists.tsv). */
@RunWith(RobolectricTestRunner.class)
public class PlaylistScreensTest {

    /** The playlist ids of the menu's first five entries, as the screens name them. */
    private static final String[] PLAYLISTS = {"PLtT_-xmgnLaudCM5Zp7wYBqd84-Je9unD",
            "PLtT_-xmgnLasSIGKrWEQfl_lTIAiJ2-qB", "PLtT_-xmgnLas9p9Vbv1XhVdy3_20T8JUT",
            "PLUKjbd44zJyIn3BwJ2vhvIGijmF5dWNHb", "PLUKjbd44zJyLNyuBylB9bebwMKq7P4BiC"};

    /** The rows shown once the screen's request has been answered. */
    private static RecyclerView openAndLoad(App app, int entry) {
        RecyclerView list = app.open(entry).getView().findViewById(R.id.mList_videos);
        app.requests.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void eachPlaylistScreenListsItsOwnPlaylist() throws Exception {
        App app = new App();
        List<String> data = Files.readAllLines(Paths.get(System.getProperty("standin.data")));
        for (int entry = 0; entry < PLAYLISTS.length; entry++) {
            List<String> expected = new ArrayList<>();
            for (String line : data) {
                if (line.startsWith(PLAYLISTS[entry] + "\t")) {
                    expected.add(line.split("\t")[3]);
                }
            }
            RecyclerView list = openAndLoad(app, entry);
            List<String> titles = new ArrayList<>();
            for (int row = 0; row < list.getChildCount(); row++) {
                titles.add(((TextView) list.getChildAt(row).findViewById(R.id.textViewTitle)).getText().toString());
                final ImageView thumbnail = list.getChildAt(row).findViewById(R.id.imageThumb);
                App.waitUntil(() -> thumbnail.getDrawable() != null);
            }
            assertEquals(expected, titles);
        }
    }

    @Test
    public void tappingARowOpensItsVideoWhichPlaysOnTap() throws Exception {
        App app = new App();
        openAndLoad(app, 0).getChildAt(1).performClick();
        Intent details = shadowOf(app.activity).getNextStartedActivity();
        assertEquals(DetailsVideoYoutube.class.getName(), details.getComponent().getClassName());

        DetailsVideoYoutube screen = Robolectric.buildActivity(DetailsVideoYoutube.class, details).setup().get();
        assertEquals("Doctor interview 1, part 2", ((TextView) screen.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals("2019-02-02T10:00:00.000Z", ((TextView) screen.findViewById(R.id.textViewDate)).getText().toString());
        assertEquals("Sample video two of the first doctor interviews.",
                ((TextView) screen.findViewById(R.id.textViewDes)).getText().toString());
        final ImageView thumbnail = screen.findViewById(R.id.imageThumb);
        App.waitUntil(() -> thumbnail.getDrawable() != null);

        thumbnail.performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("https://www.youtube.com/watch?v=di1Video002", play.getDataString());
    }
}
