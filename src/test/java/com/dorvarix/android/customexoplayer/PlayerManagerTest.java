package com.dorvarix.android.customexoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.dorvarix.android.customexoplayer.model.VideoLogInfo;
import com.dorvarix.news.R;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The video page's player given a local media file: the page builds a PlayerManager with
 * the ad tag and the content URL and inits it on its player view; the manager reports the load and
 * the start of playback through the page's callback. Its content sources read over HTTP, so the
 * file is served from this JVM.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerManagerTest {
    private HttpServer server;
    private final List<String> served = new ArrayList<>();

    @Before
    public void serveLocalFile() throws Exception {
        byte[] clip = wav(8000, 8000);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/clip.wav", exchange -> {
            served.add(exchange.getRequestMethod() + " " + exchange.getRequestURI()
                    + " aisId=" + exchange.getRequestHeaders().getFirst("aisId"));
            exchange.getResponseHeaders().add("Content-Type", "audio/wav");
            exchange.sendResponseHeaders(200, clip.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(clip);
            }
        });
        server.start();
    }

    @After
    public void stopServing() {
        server.stop(0);
    }

    @Test
    public void theVideoPagePlayerLoadsAndStartsALocalFile() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        FrameLayout videoLayout = new FrameLayout(activity);
        CustomEXOPlayerView playerView = new CustomEXOPlayerView(activity);
        videoLayout.addView(playerView);
        activity.setContentView(videoLayout);

        List<PlayerManager.PlayerStatus> statuses = new ArrayList<>();
        PlayerManager.PlayerManagerCallBack callBack = new PlayerManager.PlayerManagerCallBack() {
            @Override
            public void playerCallBack(PlayerManager.PlayerStatus playerStatus, boolean isFullscreen,
                                       long previousPositionMS, long currentPositionMS, boolean isMute,
                                       VideoLogInfo videoLogInfo) {
                statuses.add(playerStatus);
            }

            @Override
            public void setVideoSpeedFirebase(Float newSpeed) {
            }
        };
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/clip.wav";
        // No ad tag: the content plays without a pre-roll.
        PlayerManager playerManager = new PlayerManager(activity, "", "news", url, callBack, "device-1");
        playerManager.init(activity, playerView, videoLayout, null, true, null,
                new VideoLogInfo("v1", "A clip", "TV", "", "video_detail", "video", "",
                        "landscape", "", "", "", "TV", "", false, "", ""), false, null, PlayerManager.PlayerType.DETAIL);

        for (int i = 0; i < 200 && !statuses.contains(PlayerManager.PlayerStatus.ON_START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        assertTrue("served: " + served, served.contains("GET /clip.wav aisId=device-1"));
        assertTrue("statuses: " + statuses, statuses.contains(PlayerManager.PlayerStatus.ON_LOAD_COMPLETION));
        assertTrue("statuses: " + statuses, statuses.contains(PlayerManager.PlayerStatus.ON_START));
    }

    /** The user drags the volume bar to its left end: the volume icon shows muted, the fullscreen icon stays. */
    @Test
    public void draggingTheVolumeBarToZeroMutesTheVolumeIcon() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        FrameLayout videoLayout = new FrameLayout(activity);
        CustomEXOPlayerView playerView = new CustomEXOPlayerView(activity);
        videoLayout.addView(playerView);
        activity.setContentView(videoLayout);
        PlayerManager playerManager = new PlayerManager(activity, "", "news",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/clip.wav", null, "device-1");
        playerManager.init(activity, playerView, videoLayout, null, true, null,
                new VideoLogInfo("v1", "A clip", "TV", "", "video_detail", "video", "",
                        "landscape", "", "", "", "TV", "", false, "", ""), false, null, PlayerManager.PlayerType.DETAIL);

        SeekBar bar = playerView.findViewById(R.id.exo_volume_progress);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 0, true);
        ImageView volume = playerView.findViewById(R.id.exo_volume_icon);
        ImageView fullscreen = playerView.findViewById(R.id.exo_fullscreen_icon);
        assertEquals(R.drawable.ic_speak_mute, shadowOf(volume.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.video_fs_expand, shadowOf(fullscreen.getDrawable()).getCreatedFromResId());
    }

    /** A mono 16-bit PCM WAV file of the given number of silent samples. */
    private static byte[] wav(int sampleRate, int samples) {
        int dataSize = samples * 2;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes());
        header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(sampleRate).putInt(sampleRate * 2).putShort((short) 2).putShort((short) 16);
        header.put("data".getBytes()).putInt(dataSize);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header.array(), 0, 44);
        out.write(new byte[dataSize], 0, dataSize);
        return out.toByteArray();
    }
}
