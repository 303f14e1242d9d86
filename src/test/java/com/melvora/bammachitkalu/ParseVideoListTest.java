package com.melvora.bammachitkalu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvora.bammachitkalu.doctorstv.DoctorInterview1;
import com.melvora.bammachitkalu.doctorstv.DoctorInterview2;
import com.melvora.bammachitkalu.doctorstv.DoctorOrtho;
import com.melvora.bammachitkalu.khadarvali.KhadarDietplan;
import com.melvora.bammachitkalu.khadarvali.KhadarInterviews;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of parseVideoListFromResponse, on the playlist screens. */
@RunWith(RobolectricTestRunner.class)
public class ParseVideoListTest {

    private static String item(String kind, String videoId, String title, String thumbnails) {
        return "{\"kind\":\"" + kind + "\",\"snippet\":{"
                + (videoId == null ? "" : "\"resourceId\":{\"videoId\":\"" + videoId + "\"},")
                + "\"title\":\"" + title + "\",\"description\":\"about " + title + "\","
                + "\"publishedAt\":\"2019-01-01\",\"thumbnails\":" + thumbnails + "}}";
    }

    private static String high(String url) {
        return "{\"high\":{\"url\":\"" + url + "\"}}";
    }

    @SuppressWarnings("unchecked")
    private static ArrayList<YoutubeDataModel> parse(Object screen, String reply) throws Exception {
        return (ArrayList<YoutubeDataModel>) screen.getClass()
                .getMethod("parseVideoListFromResponse", JSONObject.class).invoke(screen, new JSONObject(reply));
    }

    @Test
    public void keepsOnlyPlaylistItemsInOrderAndAnEntryWithoutResourceIdGetsNoVideoId() throws Exception {
        ArrayList<YoutubeDataModel> videos = parse(new DoctorInterview1(), "{\"items\":["
                + item("youtube#playlistItem", "v1", "one", high("https://t/1.jpg")) + ","
                + item("youtube#video", "v2", "not a playlist item", high("https://t/2.jpg")) + ","
                + "{\"snippet\":{}},"
                + item("youtube#playlistItem", null, "three", high("https://t/3.jpg")) + "]}");
        assertEquals(2, videos.size());
        YoutubeDataModel first = videos.get(0);
        assertEquals("one", first.getTitle());
        assertEquals("about one", first.getDescription());
        assertEquals("2019-01-01", first.getPublishedAt());
        assertEquals("https://t/1.jpg", first.getThumbnail());
        assertEquals("v1", first.getVideo_id());
        assertEquals("three", videos.get(1).getTitle());
        assertEquals("", videos.get(1).getVideo_id());
    }

    @Test
    public void noItemsGiveAnEmptyListAndAnEntryLackingAFieldIsSkipped() throws Exception {
        // A deleted video comes with empty thumbnails.
        String reply = "{\"items\":["
                + item("youtube#playlistItem", "v1", "one", high("https://t/1.jpg")) + ","
                + item("youtube#playlistItem", "v2", "Deleted video", "{}") + ","
                + item("youtube#playlistItem", "v3", "three", high("https://t/3.jpg")) + "]}";
        for (Object screen : new Object[] {new DoctorInterview1(), new DoctorInterview2(), new DoctorOrtho(),
                new KhadarInterviews(), new KhadarDietplan()}) {
            assertTrue(parse(screen, "{\"error\":{\"code\":404}}").isEmpty());
            ArrayList<YoutubeDataModel> videos = parse(screen, reply);
            assertEquals(screen.getClass().getSimpleName(), 2, videos.size());
            assertEquals("one", videos.get(0).getTitle());
            assertEquals("three", videos.get(1).getTitle());
        }
    }
}
