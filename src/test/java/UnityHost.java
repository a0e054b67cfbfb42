/*
 * Each line of the calls file is either a call such as com.example.Main.init("key", 0) or
 * broadcast ACTION [data URI]. A call is split by CALL, its arguments are read by ARG into String,
 * null, Boolean or Integer, find picks a public method that fits them, and instance methods run on
 * one shared object per class. After every line settle drains the main looper and builds each
 * activity and service that was started, so their follow-up work is done before the next line.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does Unity's part and no more. It makes the game's activity, then makes each call of
 * the file named by -Dcalls as a game's C# would, one a line, and lets Android do what follows.
 * Run it with: mvn -q test -Dtest=UnityHost -Dcalls=example/calls.txt
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    /**
     * Group 1 is the class name, with dots and $ for nested classes, group 2 the method, group 3
     * the raw argument text; the class part backtracks to the last dot before the method name.
     */
    private static final Pattern CALL = Pattern.compile("([\\w.$]+)\\.(\\w+)\\((.*)\\)");
    /**
     * An argument is either a double-quoted string with backslash escapes, group 1 holding its
     * inside, or a bare run with no comma or whitespace; the separators between them are skipped
     * by find.
     */
    private static final Pattern ARG = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"|[^,\\s]+");
    private final Map<Class<?>, Object> instances = new HashMap<>();
    private Application app;

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        app = RuntimeEnvironment.getApplication();
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            if (line.startsWith("broadcast ")) {
                // words[1] is the action and words[2], if present, the data URI.
                broadcast(line.split("\\s+"));
            } else {
                call(line);
            }
            settle();
        }
    }

    private void call(String line) throws Exception {
        Matcher m = CALL.matcher(line);
        if (!m.matches()) {
            throw new IllegalArgumentException("not a call: " + line);
        }
        List<Object> args = new ArrayList<>();
        Matcher a = ARG.matcher(m.group(3));
        while (a.find()) {
            // Quoted text is unescaped, so "a\"b" gives a"b; bare null, true and false become null
            // and Booleans; any other bare token must parse as an Integer, so 1.5 or a name throws
            // NumberFormatException.
            args.add(a.group(1) != null ? a.group(1).replaceAll("\\\\(.)", "$1")
                    : a.group().equals("null") ? null
                    : a.group().matches("true|false") ? (Object) Boolean.valueOf(a.group()) : (Object) Integer.valueOf(a.group()));
        }
        Class<?> cls = Class.forName(m.group(1));
        Method method = find(cls, m.group(2), args);
        Object target = null;
        if (!Modifier.isStatic(method.getModifiers())) {
            target = instances.get(cls);
            // One instance per class for the whole run, made with the no-argument constructor, so
            // state set by an earlier line such as init is still there for later instance calls.
            if (target == null) {
                target = cls.getDeclaredConstructor().newInstance();
                instances.put(cls, target);
            }
        }
        Object result = method.invoke(target, args.toArray());
        if (method.getReturnType() != void.class) {
            System.out.println("= " + result);
        }
    }

    private static Method find(Class<?> cls, String name, List<Object> args) {
        for (Method method : cls.getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            boolean fits = method.getName().equals(name) && types.length == args.size();
            for (int i = 0; fits && i < types.length; i++) {
                // Arguments are only Integer or Boolean objects, so a long or float parameter
                // never fits a non-null argument.
                Class<?> boxed = types[i] == int.class ? Integer.class : types[i] == boolean.class ? Boolean.class : types[i];
                fits = args.get(i) == null ? !types[i].isPrimitive() : boxed.isInstance(args.get(i));
            }
            if (fits) {
                return method;
            }
        }
        throw new IllegalArgumentException("no method " + cls.getName() + "." + name + " for " + args);
    }

    /** What the device would send: to the receivers registered at run time and to the manifest's. */
    private void broadcast(String[] words) throws Exception {
        Intent intent = new Intent(words[1]);
        if (words.length > 2) {
            intent.setData(Uri.parse(words[2]));
        }
        // This reaches receivers registered at run time, such as ScreenListener's; the manifest's
        // receivers are then made and called by hand below.
        app.sendBroadcast(intent);
        for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(info.activityInfo.name).getDeclaredConstructor().newInstance();
            receiver.onReceive(app, intent);
        }
    }

    /** Runs the work that falls due within a few seconds, then starts what was started, until none is left. */
    @SuppressWarnings("unchecked")
    private void settle() throws Exception {
        boolean started = true;
        while (started) {
            // Runs main-looper work due within the next five seconds, so shorter delayed posts
            // happen before the next line.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            started = false;
            Intent intent;
            while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
                started = true;
                Class<?> cls = classOf(intent);
                // An intent with no component, or naming a class that is not on the classpath, is
                // only printed.
                if (cls == null) {
                    System.out.println("started outside the game: " + intent);
                } else {
                    Robolectric.buildActivity((Class<Activity>) cls, intent).setup();
                }
            }
            while ((intent = shadowOf(app).getNextStartedService()) != null) {
                started = true;
                // Services get create and then onStartCommand with flags 0 and startId 1; the
                // outer loop repeats because these may start more.
                Robolectric.buildService((Class<Service>) classOf(intent), intent).create().startCommand(0, 1);
            }
        }
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return intent.getComponent() == null ? null : Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
