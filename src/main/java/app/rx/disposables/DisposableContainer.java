/*
 * Gathers io.reactivex Disposable items under this object's monitor so they can be added, removed,
 * cleared or disposed together. For type 0, remove probes the set's key table directly. Each
 * mutator reads the volatile disposed flag first and then rechecks it inside synchronized(this),
 * so the lock is skipped once the container is disposed. clear and dispose detach the current
 * store under the lock and dispose its items after releasing it. Non-fatal failures are collected
 * and rethrown only after every item has been tried. After dispose, add disposes its argument
 * instead of storing it.
 */
package app.rx.disposables;

import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.OpenHashSet;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import io.reactivex.exceptions.Exceptions;


// Type 0 keeps its resources in an OpenHashSet, any other type in a List.
public final class DisposableContainer implements Disposable, io.reactivex.internal.disposables.DisposableContainer {
    /**
     * Fixed at construction; only 0 is told apart, and every other value takes the list branches.
     */
    public final int type;

    /**
     * Volatile so the unlocked fast-path checks see a dispose done on another thread; it is only
     * ever set to true, inside synchronized(this), and never reset.
     */
    public volatile boolean disposed;
    /**
     * Null, an OpenHashSet for type 0 or a List for other types; created lazily by the first add
     * and set back to null by clear and dispose, always under this object's monitor.
     */
    public Object resources;

    public DisposableContainer(int type) {
        this.type = type;
    }

    @Override
    public boolean remove(Disposable disposable) {
        switch (type) {
            case 0: {
                Objects.requireNonNull(disposable, "disposables is null");
                if (!disposed) {
                    synchronized(this) {
                        // Recheck under the lock, because a dispose may have won the race after
                        // the unlocked read.
                        if (disposed) return false;
                        else {
                            OpenHashSet set = (OpenHashSet) resources;
                            if (set != null) {
                                Object[] keys = set.keys;
                                int mask = set.mask;
                                // Probing starts at the mixed hash masked to the table size; for
                                // example, with mask 15 and a mixed hash of 37, it starts at slot
                                // 5.
                                int pos = OpenHashSet.mix(disposable.hashCode()) & mask;
                                Object current = keys[pos];
                                if (current != null) {
                                    if (current.equals(disposable)) {
                                        set.removeEntry(pos, keys, mask);
                                        return true;
                                    }
                                    // linear probing until an empty slot or the item is found
                                    while (true) {
                                        // The mask wraps the probe around the table; with mask 15,
                                        // slot 15 is followed by slot 0.
                                        pos = (pos + 1) & mask;
                                        current = keys[pos];
                                        if (current == null) {
                                            return false;
                                        }
                                        if (current.equals(disposable)) {
                                            set.removeEntry(pos, keys, mask);
                                            return true;
                                        }
                                    }
                                }
                            }
                            // Reached when the store is null or the first probed slot is empty.
                            return false;
                        }
                    }
                } else return false;
            }

            default: {
                Objects.requireNonNull(disposable, "Disposable item is null");
                if (!disposed) {
                    synchronized (this) {
                        if (disposed) return false;
                        else {
                            List<Disposable> list = (List<Disposable>) resources;
                            // List.remove drops only the first equal element, so an item added
                            // twice stays in the list once.
                            return list != null && list.remove(disposable);
                        }
                    }
                } else return false;
            }
        }
    }

    /**
     * Removes without disposing, as remove does.
     */
    @Override
    public boolean delete(Disposable disposable) {
        return remove(disposable);
    }

    /**
     * While the container is live, stores the item and returns true; once disposed, disposes the
     * item at once and returns false. A list keeps every copy of a duplicate.
     */
    public boolean add(Disposable it) {
        switch (type) {
            case 0: {
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            OpenHashSet set = (OpenHashSet) resources;
                            if (set == null) {
                                // Created on the first add, and again after clear has detached the
                                // previous store.
                                set = new OpenHashSet<>();
                                resources = set;
                            }

                            set.add(it);
                            return true;
                        }
                    }
                }

                // Reached when disposed was seen true either before the lock or inside it.
                it.dispose();
                return false;
            }

            default: {
                if (!disposed) {
                    synchronized(this) {
                        if (!disposed) {
                            List<Disposable> list = (List<Disposable>) resources;
                            if (list == null) {
                                list = new LinkedList<>();
                                resources = list;
                            }

                            list.add(it);
                            return true;
                        }
                    }
                }

                it.dispose();
                return false;
            }
        }
    }

    /**
     * Disposes and drops every current item but leaves the container usable: disposed stays false,
     * so later adds store again. Does nothing once the container is disposed.
     */
    public void clear() {
        if (disposed) return;

        Object set;

        synchronized (this) {
            if (disposed) return;

            set = resources;
            resources = null;
        }

        // The detached resources are disposed outside the lock.
        if (type == 0) {
            // disposeAll accepts a null set, so only the list branch needs its own null check.
            disposeAll((OpenHashSet) set);
        } else if (set != null) {
            disposeItems(((List<Disposable>) set).toArray());
        }
    }

    /**
     * Disposes each Disposable in the set's backing key table; empty slots hold null and fail the
     * instanceof test in disposeItems.
     */
    public void disposeAll(OpenHashSet<Disposable> set) {
        if (set == null) return;

        disposeItems(set.keys);
    }

    /**
     * Calls dispose on every Disposable element even when earlier ones throw. Fatal errors escape
     * at once through throwIfFatal. Other failures are gathered; after the loop, a single failure
     * is rethrown through wrapOrThrow and two or more are thrown together as a CompositeException.
     */
    private void disposeItems(Object[] array) {
        List<Throwable> errors = null;

        for (Object obj : array) {
            if (obj instanceof Disposable) {
                try {
                    ((Disposable) obj).dispose();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public void dispose() {
        Object localResources2;

        switch (type) {
            case 0: {
                if (!disposed) {
                    synchronized(this) {
                        if (disposed) return;

                        // Set before any item is disposed, so an add racing with this call
                        // disposes its argument instead of storing it in the detached store.
                        disposed = true;
                        localResources2 = resources;
                        resources = null;
                    }
                    break;
                } else return;
            }

            default: {
                Object resources;
                if (!disposed) {
                    synchronized(this) {
                        if (disposed) return;

                        disposed = true;
                        resources = this.resources;
                        this.resources = null;
                    }
                } else return;

                if (resources != null) {
                    List<Throwable> errors = null;
                    Object[] stream = ((List<Disposable>) resources).toArray();
                    for (Object stream_item : stream) {
                        try {
                            ((Disposable) stream_item).dispose();
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            if (errors == null) {
                                errors = new ArrayList<>();
                            }

                            errors.add(ex);
                        }
                    }

                    if (errors != null) {
                        if (errors.size() == 1) {
                            throw ExceptionHelper.wrapOrThrow(errors.get(0));
                        } else {
                            throw new CompositeException((Throwable[]) errors.toArray(new Throwable[]{}));
                        }
                    }
                }
                return;
            }
        }

        // Only type 0 reaches this line; the list branch returns on its own.
        disposeAll((OpenHashSet) localResources2);
    }

    public boolean isDisposed() {
        // Both branches read the same volatile flag, so the answer does not depend on type.
        switch (type) {
            case 0:
                return disposed;
            default:
                return disposed;
        }
    }

    /**
     * Disposes the item only if remove took it out; an item not in the container, or a call after
     * dispose, leaves the item untouched and returns false.
     */
    public boolean removeAndDispose(Disposable it) {
        switch (type) {
            case 0: {
                if (remove(it)) {
                    it.dispose();
                    return true;
                } else return false;
            }

            default: {
                if (remove(it)) {
                    it.dispose();
                    return true;
                } else return false;
            }
        }

    }
}
