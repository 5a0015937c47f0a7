package com.fenteto.qihuang;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.fenteto.qihuang.utils.AVCallManager2;
import com.library.dto.LoginByVerifyCodeDto;
import com.library.http.Http;
import com.library.http.JsonUtil;
import com.melbelia.inquiry.doctor.trtc.message.IMCustomMessageController;
import com.orhanobut.hawk.Hawk;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.StubServer;

/**
 * The app under Robolectric against the backend's stand-in: each test gets a fresh application
 * (App.onCreate runs), the stand-in on the qihuang.server setting, the permissions the start asks
 * for, and server calls made at once on the calling thread (their results still reach the screen
 * through the main looper, as applySchedulers posts them).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected StubServer server;

    @BeforeClass
    public static void serverSetting() throws IOException {
        // a port of its own, unless the run names one; Http reads the setting when first used
        if (System.getProperty(StubServer.SETTING) == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty(StubServer.SETTING, "http://127.0.0.1:" + socket.getLocalPort());
            }
        }
    }

    @Before
    public void startServer() throws IOException {
        URI base = URI.create(Http.baseUrl);
        server = new StubServer(base.getHost(), base.getPort());
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);
    }

    @After
    public void stopServer() {
        server.stop();
        RxJavaHooks.reset();
        Http.user_session = "";
    }

    /** Runs what is due on the main looper now. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks and runs what the click posted. ButterKnife's click listeners switch all clicks off
     * until the main looper runs their re-enable post, so every click is followed by an idle.
     */
    protected static void click(android.view.View view) {
        view.performClick();
        idle();
    }

    /** Lets delayed posts (the splash's 2 s and 3 s waits) run. */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** The intent the launcher sends: the manifest's MAIN/LAUNCHER activity. */
    protected static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Creates, starts and resumes the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen the activity started, opened; fails when it started none. */
    protected static <T extends Activity> T follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        return launch(next);
    }

    /**
     * Robolectric makes each test's application in the same JVM, where statics outlive it; a new
     * process of the app starts without them: blankj's Utils (which pelvatro's application
     * property, read once, would leave on the first test's application and its activities) and the
     * IM stand-in's listeners, login and messages, and the call controller's status (free).
     */
    @Before
    public void newProcess() {
        Utils.init(RuntimeEnvironment.getApplication());
        V2TIMManager.newProcess();
        IMCustomMessageController.INSTANCE.setCurrentVideoCallStatus(IMCustomMessageController.VIDEO_CALL_STATUS_FREE);
    }

    /**
     * Signed in as the logins' saveData leaves it: IM and the call invitations signed in, the token,
     * "SignInDto" (the stand-in's appUser/login data) and HAS_LOGIN kept.
     */
    protected static LoginByVerifyCodeDto logIn() throws IOException {
        LoginByVerifyCodeDto dto = JsonUtil.fromJson(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/appUser/login.json")), StandardCharsets.UTF_8), LoginByVerifyCodeDto.class);
        TUIKit.login(dto.getTxId(), dto.getUserSig(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                throw new AssertionError(errMsg);
            }
        });
        AVCallManager2.getInstance().init(RuntimeEnvironment.getApplication());
        Http.user_session = dto.getToken();
        Hawk.put("sessionId", dto.getToken());
        Hawk.put("SignInDto", dto);
        Hawk.put("HAS_LOGIN", true);
        return dto;
    }

    /**
     * A test's screens are never destroyed, so their EventBus subscriptions would outlive it (the
     * bus is static) and answer the next test's events: each test gets a new default bus.
     */
    @After
    public void freshEventBus() throws ReflectiveOperationException {
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** The latest request the app sent to an /api/ path (as in the Retrofit @POST); fails when none. */
    /** For work on real threads (uploads, payment, downloads, the area data): at most 5 s. */
    protected static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        assertTrue("not done in 5 s", done.getAsBoolean());
    }

    /** How many requests went to the path. */
    protected int requests(String path) {
        return (int) server.requests().stream().filter(r -> r.path.equals("/api/" + path)).count();
    }

    /** The body of the last request to the path. */
    protected String lastBody(String path) {
        return lastRequest(path).body;
    }

    protected StubServer.Request lastRequest(String path) {
        List<StubServer.Request> requests = server.requests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals("/api/" + path)) {
                return requests.get(i);
            }
        }
        throw new AssertionError("no request to " + path);
    }
}
