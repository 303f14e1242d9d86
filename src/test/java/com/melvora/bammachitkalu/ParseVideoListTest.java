package com.melvora.bammachitkalu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvora.bammachitkalu.doctorstv.DoctorInterview1;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of parseVideoListFromResponse, on one playlist screen. */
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

    private static ArrayList<YoutubeDataModel> parse(String reply) throws Exception {
        return new DoctorInterview1().parseVideoListFromResponse(new JSONObject(reply));
    }

    @Test
    public void keepsOnlyPlaylistItemsInOrderAndAnEntryWithoutResourceIdGetsNoVideoId() throws Exception {
        ArrayList<YoutubeDataModel> videos = parse("{\"items\":["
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
    public void noItemsGiveAnEmptyListAndABadEntryEndsTheParseKeepingThoseBefore() throws Exception {
        assertTrue(parse("{\"error\":{\"code\":404}}").isEmpty());
        ArrayList<YoutubeDataModel> videos = parse("{\"items\":["
                + item("youtube#playlistItem", "v1", "one", high("https://t/1.jpg")) + ","
                + item("youtube#playlistItem", "v2", "no high thumbnail", "{\"default\":{\"url\":\"x\"}}") + ","
                + item("youtube#playlistItem", "v3", "three", high("https://t/3.jpg")) + "]}");
        assertEquals(1, videos.size());
        assertEquals("one", videos.get(0).getTitle());
    }
}
