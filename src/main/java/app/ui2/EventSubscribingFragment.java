package app.ui2;

import prefs.SharedPrefsHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.ralneza.honesthour.R;
import com.ralneza.honesthour.activities.MainActivity;

import errors.SubscriberException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.android.AndroidComponentsImpl;

import kotlin.jvm.internal.Intrinsics;

import eventbus.EventBus;
import eventbus.Subscribe;
import eventbus.SubscriberMethod;
import eventbus.SubscriberMethodFinder;
import eventbus.Subscription;

import events.UpdateNotiData;
import compat.ColorResolver;

/**
 * Base fragment that registers itself with the default event bus in t0 and unregisters in u0.
 * Subclasses inherit the subscriber method below.
 */
public class EventSubscribingFragment extends Fragment {

    public AlertDialog loadingDialog;

    /**
     * Only builds the dialog and stores it in loadingDialog. Nothing here shows it.
     */
    public final void showLoadingDialog() {
        Context context = this.requireContext();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);

        AlertController.AlertParams mAlertParams = alertDialogBuilder.a;
        mAlertParams.k = false;
        mAlertParams.r = null;
        mAlertParams.q = R.layout.layout_loading_dialog;

        AlertDialog alertDialog = alertDialogBuilder.a();
        Window window = alertDialog.getWindow();
        if (window != null) {
            // A transparent background, with dimming cleared below, leaves only the layout's own
            // content visible.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window window2 = alertDialog.getWindow();
        if (window2 != null) {
            window2.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        loadingDialog = alertDialog;
    }

    /**
     * Shows the message, then logs out after 1000 ms. activity must be a MainActivity, or the cast
     * below throws.
     */
    public final void showInvalidSessionDialog(Activity activity, String welcomeMessage) {
        final Dialog dlgfilterDialog = new Dialog(activity);
        dlgfilterDialog.setContentView(R.layout.dialog_invalid_session);
        if (dlgfilterDialog.getWindow() != null) {
            // -2 is WRAP_CONTENT for both width and height.
            Objects.requireNonNull(dlgfilterDialog.getWindow()).setLayout(-2, -2);
            Objects.requireNonNull(dlgfilterDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(ColorResolver.getColor(activity.getApplicationContext(), R.color.transparent)));
        }
        final TextView tvMessage = (TextView) dlgfilterDialog.findViewById(R.id.tvMessage);
        tvMessage.setText(welcomeMessage);
        // Back and outside taps cannot close it. Only the delayed task dismisses it.
        dlgfilterDialog.setCancelable(false);


        dlgfilterDialog.show();

        // The task runs on the main thread after 1000 ms, whatever thread called this.
        new Handler(Looper.getMainLooper()).postDelayed(new DismissAndLogoutTask(dlgfilterDialog, this, (MainActivity) activity), 1000);
    }


    @Override
    public final void t0() {
        T = true;
        EventBus eventBus = EventBus.getDefault();
        boolean registered;
        synchronized (eventBus) {
            // The registration check runs under the bus lock. Without it a second call would
            // subscribe every method twice.
            registered = eventBus.typesBySubscriber.containsKey(this);
        }
        if (!registered) {
            EventBus bus = EventBus.getDefault();
            boolean hasMainLooper;
            try {
                // Looks up the main looper by reflection. Any failure is treated as not running on
                // Android.
                hasMainLooper = Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null) != null;
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                hasMainLooper = false;
            }
            if (hasMainLooper) {
                boolean componentsAvailable = false;
                try {
                    if (false) {
                        throw new ClassNotFoundException();
                    }
                    // Reading the field loads the Android components class.
                    int componentsMarker = AndroidComponentsImpl.d;
                    componentsAvailable = true;
                } catch (ClassNotFoundException e) {
                }
                // On Android the components class must load, or registration stops with this
                // error.
                if (!componentsAvailable) {
                    throw new RuntimeException("It looks like you are using EventBus on Android, make sure to add the \"eventbus\" Android library to your dependencies.");
                }
            }
            Class subscriberClass = getClass();
            // Methods found once per class are cached, so the reflective scan runs only on a cache
            // miss.
            List subscriberMethods = (List) SubscriberMethodFinder.METHOD_CACHE.get(subscriberClass);
            if (subscriberMethods == null) {
                SubscriberMethodFinder.FindState findState;
                // Takes a FindState from the four-slot pool and empties that slot, so no other
                // caller reuses it. If every slot is empty, a new one is made.
                obtain: {
                    synchronized (SubscriberMethodFinder.FIND_STATE_POOL) {
                        for (int i = 0; i < 4; i++) {
                            SubscriberMethodFinder.FindState[] pool = SubscriberMethodFinder.FIND_STATE_POOL;
                            findState = pool[i];
                            if (findState != null) {
                                pool[i] = null;
                                break obtain;
                            }
                        }
                    }
                    findState = new SubscriberMethodFinder.FindState();
                }
                findState.clazz = subscriberClass;
                findState.skipSuperClasses = false;
                while (findState.clazz != null) {
                    Method[] methods;
                    try {
                        // getMethods already includes inherited public methods. After falling back
                        // to it, superclasses are not walked.
                        methods = findState.clazz.getDeclaredMethods();
                    } catch (Throwable e) {
                        try {
                            methods = findState.clazz.getMethods();
                        } catch (LinkageError error) {
                            String message = SharedPrefsHelper.concat(SharedPrefsHelper.newBuilder("Could not inspect methods of ").append(findState.clazz.getName()).toString(),
                                    ". Please make this class visible to EventBus annotation processor to avoid reflection.");
                            throw new SubscriberException(message, error);
                        }
                        findState.skipSuperClasses = true;
                    }
                    int length = methods.length;
                    for (int i = 0; i < length; i++) {
                        Method method = methods[i];
                        int modifiers = method.getModifiers();
                        // Public, and neither static, bridge, abstract nor synthetic.
                        if ((modifiers & 1) != 0 && (modifiers & 0x1448) == 0) {
                            Class[] parameterTypes = method.getParameterTypes();
                            // Only methods with exactly one parameter qualify, because that
                            // parameter's type is the event type.
                            if (parameterTypes.length == 1) {
                                Subscribe annotation = method.getAnnotation(Subscribe.class);
                                if (annotation != null) {
                                    Class eventType = parameterTypes[0];
                                    if (findState.checkAdd(method, eventType)) {
                                        ThreadMode threadMode = annotation.threadMode();
                                        findState.subscriberMethods.add(new SubscriberMethod(method, eventType, threadMode, annotation.priority(), annotation.sticky()));
                                    }
                                }
                            }
                        }
                    }
                    if (findState.skipSuperClasses) {
                        findState.clazz = null;
                        continue;
                    }
                    // The walk stops at the first java, javax, android or androidx class, so
                    // framework methods are never scanned.
                    findState.clazz = findState.clazz.getSuperclass();
                    String name = findState.clazz.getName();
                    if (!name.startsWith("java.") && !name.startsWith("javax.") && !name.startsWith("android.")
                            && !name.startsWith("androidx.")) {
                        continue;
                    }
                    findState.clazz = null;
                }
                // The list is copied before FindState is cleared, because the cleared object goes
                // back to the pool.
                ArrayList foundMethods = new ArrayList<>(findState.subscriberMethods);
                subscriberMethods = foundMethods;
                // All state is reset so the next caller that takes it from the pool starts empty.
                findState.subscriberMethods.clear();
                findState.b.clear();
                findState.c.clear();
                findState.methodKeyBuilder.setLength(0);
                findState.clazz = null;
                findState.skipSuperClasses = false;
                // Returns FindState to the first free slot. When all four are full, it is simply
                // dropped.
                synchronized (SubscriberMethodFinder.FIND_STATE_POOL) {
                    for (int i = 0; i < 4; i++) {
                        SubscriberMethodFinder.FindState[] pool = SubscriberMethodFinder.FIND_STATE_POOL;
                        if (pool[i] == null) {
                            pool[i] = findState;
                            break;
                        }
                    }
                }
                // An empty result throws and is never cached. The subscriber method declared below
                // normally keeps this from happening for subclasses.
                if (foundMethods.isEmpty()) {
                    throw new SubscriberException("Subscriber " + subscriberClass
                            + " and its super classes have no public methods with the @Subscribe annotation");
                }
                SubscriberMethodFinder.METHOD_CACHE.put(subscriberClass, subscriberMethods);
            }
            // Every method is subscribed while holding the bus lock.
            synchronized (bus) {
                for (SubscriberMethod subscriberMethod : (List<SubscriberMethod>) subscriberMethods) {
                    bus.subscribe(this, subscriberMethod);
                }
            }
        }
    }

    /**
     * Removes this fragment from every event type it is subscribed to. Does nothing if it was
     * never registered.
     */
    @Override
    public final void u0() {
        T = true;
        EventBus registry = EventBus.getDefault();
        boolean registered;
        synchronized (registry) {
            registered = registry.typesBySubscriber.containsKey(this);
        }
        if (!registered) {
            return;
        }
        EventBus eventBus = EventBus.getDefault();
        synchronized (eventBus) {
            List<Class<?>> subscribedEvents = (List) eventBus.typesBySubscriber.get(this);
            if (subscribedEvents != null) {
                Iterator iterator = subscribedEvents.iterator();

                while(iterator.hasNext()) {
                    Class<?> eventType = (Class)iterator.next();
                    List<Subscription> subscriptions = (List)eventBus.subscriptionsByEventType.get(eventType);
                    if (subscriptions != null) {
                        int i = 0;

                        // After removing at i, stepping i and size back rechecks the element that
                        // shifted into i. For example, removing index 2 of 5 rechecks index 2 with
                        // size 4.
                        for(int size = subscriptions.size(); i < size; ++i) {
                            Subscription subscription = (Subscription)subscriptions.get(i);
                            if (subscription.subscriber == this) {
                                subscription.active = false;
                                subscriptions.remove(i);
                                --i;
                                --size;
                            }
                        }
                    }
                }

                eventBus.typesBySubscriber.remove(this);
            } else {
                // Reached only if the entry vanished between the two locked sections or maps to
                // null.
                eventBus.logger.log(Level.WARNING, "Subscriber to unregister was not registered before: " + this.getClass());
            }
        }

    }

    /**
     * Delivered on the main thread. Keeping this annotated public method means subclass
     * registration always finds at least one subscriber method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationCountEvent(UpdateNotiData updateNotiData) {
        Intrinsics.f(updateNotiData, "updateNotiData");
    }


}
