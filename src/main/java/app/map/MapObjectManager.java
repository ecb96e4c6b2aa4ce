/*
 * Base class whose two untyped fields mean different things depending on the constructor used. For
 * map objects, a manager built from a map wrapper keeps a HashMap registry in lookup. A holder
 * built from that manager keeps its own objects in a LinkedHashSet and points lookup at the
 * manager. register and remove2 keep the holder set and the manager registry in step, and removal
 * ends in the manager's destroyObject. Other constructors serve menu-item wrapping, camera
 * sessions and algorithm sets, and most instance methods are hooks that do nothing unless a
 * subclass overrides them.
 */
package app.map;

import android.content.Context;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import B3.n_2;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import h4.m_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import k.t_2;

import s.l_2;

public abstract class MapObjectManager {
    /**
     * Holds a set, a map wrapper, a camera device or a Context, depending on the constructor; a
     * cast that does not match the constructor fails at run time.
     */
    public Object objects;
    public Object lookup;

    /**
     * A null set throws before objects is assigned; the unmodifiable view still reflects later
     * changes made to the caller's set.
     */
    public MapObjectManager(Set supported) {
        lookup = new T6.a_2();

        if (supported == null) {
            throw new IllegalArgumentException("The supported JWS algorithm set must not be null");
        }

        objects = Collections.unmodifiableSet(supported);
    }


    public MapObjectManager(j6.a_2 JOSEHeader) {
        objects = JOSEHeader;
        lookup = new C.d_2(JOSEHeader);
    }

    /**
     * Fills the list with length fresh m_2 instances; a length of zero or less leaves it empty,
     * and objects stays null.
     */
    public MapObjectManager(int length) {
        lookup = new ArrayList();
        for (int i = 0; i < length; i++) {
            ((ArrayList) lookup).add(new m_2());
        }
    }

    /**
     * A null device throws before any field is set.
     */
    public MapObjectManager(CameraDevice device, l_2 session) {
        if (device == null) {
            throw new NullPointerException();
        }
        objects = device;
        lookup = session;
    }

    /**
     * The posted runnable runs later on the main thread, after construction has returned.
     */
    public MapObjectManager(n_2 googleMap) {
        new HashMap();
        lookup = new HashMap();
        objects = googleMap;
        new Handler(Looper.getMainLooper()).post(new C.c_2(this, 10));
    }

    public MapObjectManager() {
    }

    /**
     * Holder constructor: the manager passed in must have a HashMap in lookup for register and
     * remove2 to work.
     */
    public MapObjectManager(MapObjectManager parent) {
        lookup = parent;
        objects = new LinkedHashSet();
    }

    public MapObjectManager(Context context) {
        objects = context;
    }

    /**
     * Subtracts in int and then divides as float, so (30 - 10) / 40 gives 0.5, and a size of zero
     * gives Infinity or NaN instead of throwing.
     */
    public static float fraction(int scaledPosition, int range, int size) {
        return (float) (scaledPosition - range) / size;
    }

    /**
     * Adds the value to this holder's set and maps value to this holder in the parent's registry;
     * registering the same value twice leaves one set entry and the same mapping.
     */
    public void register(Object value) {
        ((LinkedHashSet) objects).add(value);
        ((HashMap) ((MapObjectManager) lookup).lookup).put(value, this);
    }

    // No-op by default; subclasses override the hooks they use.
    public void clearAll() {
    }

    public void updateRanges(long[] scaledPosition, long[] nextItemPosition) {
    }

    public void updateBounds(long[] nextItemPosition, long[] itemPosition) {
    }

    /**
     * Requires objects to be a Context; items of type g0.b_2 are wrapped once and cached, so
     * repeat calls return the same wrapper, while other items come back unchanged.
     */
    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof g0.b_2) {
            g0.b_2 actionMenuItem = (g0.b_2) menuItem;

            if ((R.l_2) lookup == null) {
                lookup = new R.l_2();
            }

            MenuItem menuItem1 = (MenuItem) ((R.l_2) lookup).getOrDefault(
                    actionMenuItem, null);

            if (menuItem1 == null) {
                menuItem1 = new t_2((Context) objects, actionMenuItem);
                ((R.l_2) lookup).put(actionMenuItem, menuItem1);
            }

            return menuItem1;
        } else {
            return menuItem;
        }
    }

    public void reset() {
    }

    public String readText() throws FormatException, NotFoundException {
        return null;
    }

    public void setResult(h4.c_2 t) {
    }

    /**
     * Acts only if the object was in this holder's set; otherwise it returns false and nothing is
     * destroyed.
     */
    public boolean remove2(Object object) {
        if (((LinkedHashSet) objects).remove(object)) {
            MapObjectManager entity = (MapObjectManager) ((MapObjectManager) lookup);
            ((HashMap) entity.lookup).remove(object);
            // Destruction is delegated to the parent manager, whose override calls the map
            // object's own removal method.
            entity.destroyObject(object);
            return true;
        }
        return false;
    }

    public void destroyObject(Object t) {
    }

    public void onStart() {
    }

    public void attach() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
