/*
 * Runs one of six coroutine bodies chosen by kind, sharing one class: apply makes a fresh copy
 * through create and then runs invokeSuspend on that copy. Kind 0 launches a state machine over an
 * observer and flag, and kind 1 launches two paired jobs. Kind 2 calls two suppliers when a state
 * flag is true, and kinds 4 and 5 add an item or event to a list unless one with the same id is
 * already in it. Kind 3 builds the sorted list of running third-party apps from a process
 * snapshot, grouping processes by package and uid.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import io.github.obsara.millet.ui.MainActivity;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class InstalledAppsLoader extends SuspendLambdaBase implements SuspendFunction2 {
   /**
    * Selects the body in apply, create and invokeSuspend; it is copied unchanged into every
    * instance create makes.
    */
   public final int kind;
   /**
    * Holds the coroutine scope for kinds 0, 1 and 3 (stored by create), and a captured value for
    * kinds 2, 4 and 5; it is the only field that is not final.
    */
   public Object source;
   public final Object first;
   public final Object second;

   /**
    * Used where the body needs a captured value in source, as create does for kinds 2, 4 and 5.
    */
   public InstalledAppsLoader(Object source, Object first, Object second, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.source = source;
      this.first = first;
      this.second = second;
   }

   /**
    * Receives the coroutine scope and continuation, then starts the body on a new instance so this
    * one keeps no per-run state.
    */
   @Override
   public final Object apply(Object scope, Object completion) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation continuation = (Continuation) completion;
      // Kinds 1 and 3 hand back the body's own result (the second launched job, or the app list);
      // every other kind discards it and returns Unit.
      switch (kind) {
         case 0: {
            ((InstalledAppsLoader) create(continuation, coroutineScope)).invokeSuspend(unit);
            return unit;
         }
         case 1:
            return ((InstalledAppsLoader) create(continuation, coroutineScope)).invokeSuspend(unit);
         case 2: {
            ((InstalledAppsLoader) create(continuation, coroutineScope)).invokeSuspend(unit);
            return unit;
         }
         case 3:
            return ((InstalledAppsLoader) create(continuation, coroutineScope)).invokeSuspend(unit);
         case 4: {
            ((InstalledAppsLoader) create(continuation, coroutineScope)).invokeSuspend(unit);
            return unit;
         }
         default: {
            ((InstalledAppsLoader) create(continuation, coroutineScope)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   /**
    * For kinds 0, 1 and 3, the value passed in is the scope and is written into source of the
    * copy; for kinds 2, 4 and 5 the value is ignored and this instance's source is carried over.
    */
   @Override
   public final Continuation create(Continuation completion, Object value) {
      int kind = this.kind;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            InstalledAppsLoader loader = new InstalledAppsLoader((FlagObserver) first, (PackedOffset) second, completion, 0);
            loader.source = value;
            return loader;
         }
         case 1: {
            InstalledAppsLoader loader = new InstalledAppsLoader((JobSource) first, (JobSink) second, completion, 1);
            loader.source = value;
            return loader;
         }
         case 2:
            return new InstalledAppsLoader((ValueSupplier2) this.source, (ValueSupplier2) first, (MutableState) second, completion, 2);
         case 3: {
            InstalledAppsLoader loader = new InstalledAppsLoader((MainActivity) first, (RuntimeStatus) second, completion, 3);
            loader.source = value;
            return loader;
         }
         case 4:
            return new InstalledAppsLoader((MutableState) this.source, (List) first, (PendingItem) second, completion, 4);
         default:
            return new InstalledAppsLoader((MutableState) this.source, (List) first, (PendingEvent) second, completion, 5);
      }
   }

   /**
    * Every branch first rethrows a failure carried in the result, so a failed resumption never
    * runs the body.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object first = this.first;
      Object second = this.second;
      switch (kind) {
         case 0: {
            CoroutineScope scope = (CoroutineScope) this.source;
            ResultHelper.throwIfError(result);
            FlagObserver observer = (FlagObserver) first;
            PackedOffset flag = (PackedOffset) second;
            // The new state machine reads only the observer and flag; the scope owns the launched
            // job, so cancelling the scope cancels it.
            CoroutineBuilders.launch(scope, null, new CoroutineStateMachine(observer, flag, null, 15), 3);
            return unit;
         }
         case 1: {
            ResultHelper.throwIfError(result);
            CoroutineScope scope = (CoroutineScope) this.source;
            JobSource jobSource = (JobSource) first;
            JobSink jobSink = (JobSink) second;
            // Two jobs over the same source and sink, tagged 1 and 2; the first is launched and
            // dropped, the second is returned as this body's result.
            CoroutineBuilders.launch(scope, null, new PairedJob(jobSource, jobSink, null, 1), 1);
            return CoroutineBuilders.launch(scope, null, new PairedJob(jobSource, jobSink, null, 2), 1);
         }
         case 2: {
            ResultHelper.throwIfError(result);
            ObservableState2 enabled = (MutableState) second;
            // Both suppliers run only when the state reads true, source first and then first;
            // otherwise nothing is called.
            if ((Boolean) enabled.getValue()) {
               ((ValueSupplier2) this.source).invoke();
               ((ValueSupplier2) first).invoke();
            }
            return unit;
         }
         case 3: {
            ResultHelper.throwIfError(result);
            Context context = (MainActivity) first;
            PackageManager packageManager = context.getPackageManager();
            // A LinkedHashMap keeps groups in the order their first process appears in the
            // snapshot, which is the order apps are built before sorting.
            LinkedHashMap groups = new LinkedHashMap<>();
            List processes = SystemBinderManager.queryProcessSnapshot();
            // Group the processes by package name and uid
            if (processes != null && !processes.isEmpty()) {
               for (ProcessEntry entry : (List<ProcessEntry>) processes) {
                  // Processes of one package under different users get different keys, e.g. a
                  // package with uid 10123 and 99910123 forms two groups.
                  String key = entry.packageName + ":" + entry.uid;
                  Object group = groups.get(key);
                  if (group == null) {
                     group = new ArrayList<>();
                     groups.put(key, group);
                  }
                  ((List) group).add(entry);
               }
            }
            List apps;
            // With no snapshot or an empty one, no groups exist and the body returns an empty list
            // without touching the package manager.
            if (!groups.isEmpty()) {
               Collection values = groups.values();
               Iterable iterable = (Iterable) values;
               RuntimeStatus status = (RuntimeStatus) second;
               ArrayList loaded = new ArrayList<>();
               for (List group : (Iterable<List>) iterable) {
                  // Each group holds at least one entry, so the head gives the package name and
                  // uid shared by the whole group.
                  ProcessEntry head = (ProcessEntry) CollectionUtils.firstOrNull(group);
                  AppProcessInfo app;
                  if (head != null) {
                     String packageName = head.packageName;
                     int uid = head.uid;
                     // Processes of this app itself are left out of the list.
                     if (!packageName.equals(context.getPackageName())) {
                        if (uid >= 10000) {
                           int appId;
                           if (uid >= 0) {
                              // The uid splits as user * 100000 + app id, e.g. uid 99910123 gives
                              // app id 10123.
                              appId = uid % 100000;
                           } else {
                              appId = -1;
                           }
                           // Only regular application uids
                           if (10000 <= appId && appId < 20000) {
                              int userId;
                              if (uid >= 0) {
                                 // The same split gives the user, e.g. uid 99910123 gives user 999
                                 // and uid 10123 gives user 0; other users are dropped.
                                 userId = uid / 100000;
                              } else {
                                 userId = -1;
                              }
                              // Owner user or the dual-app user 999
                              if (userId == 0 || userId == 999) {
                                 Object applicationInfo;
                                 try {
                                    // A package that cannot be resolved, for instance removed
                                    // after the snapshot was taken, throws here; the failure is
                                    // wrapped, turned into null, and the group yields no app.
                                    applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                                 } catch (Throwable e) {
                                    applicationInfo = ResultHelper.createFailure(e);
                                 }
                                 if (applicationInfo instanceof FailureResult) {
                                    applicationInfo = null;
                                 }
                                 ApplicationInfo info = (ApplicationInfo) applicationInfo;
                                 if (info == null) {
                                    app = null;
                                 } else {
                                    // The label is trimmed, and an empty label falls back to the
                                    // package name so every row shows some text.
                                    String label = StringUtils.trim(packageManager.getApplicationLabel(info)
                                          .toString()).toString();
                                    if (label.length() == 0) {
                                       label = packageName;
                                    }
                                    // Presizes the list to the group's size, or 10 when that size
                                    // is unknown.
                                    int pidCapacity = IterableUtils.sizeOrDefault(group, 10);
                                    ArrayList pids = new ArrayList<>(pidCapacity);
                                    Iterator pidIterator = group.iterator();
                                    while (pidIterator.hasNext()) {
                                       int pid = ((ProcessEntry) pidIterator.next()).pid;
                                       pids.add(new Integer(pid));
                                    }
                                    Iterator memoryIterator = group.iterator();
                                    // Total memory of the app is the sum over all its processes,
                                    // in the same units the entries report.
                                    long memorySize = 0L;
                                    while (memoryIterator.hasNext()) {
                                       memorySize += ((ProcessEntry) memoryIterator.next()).memorySize;
                                    }
                                    int stateCapacity = IterableUtils.sizeOrDefault(group, 10);
                                    ArrayList states = new ArrayList<>(stateCapacity);
                                    Iterator stateIterator = group.iterator();
                                    while (stateIterator.hasNext()) {
                                       states.add(((ProcessEntry) stateIterator.next()).processState);
                                    }
                                    // UNKNOWN states are filtered out, then duplicates merge in
                                    // the set, e.g. states [X, UNKNOWN, X] give the set {X}.
                                    ArrayList knownStates = new ArrayList<>();
                                    int size = states.size();
                                    int index = 0;
                                    while (index < size) {
                                       Object state = states.get(index);
                                       index++;
                                       if ((ProcessState) state != ProcessState.UNKNOWN) {
                                          knownStates.add(state);
                                       }
                                    }
                                    Set stateSet = CollectionUtils.toSet(knownStates);
                                    int activeCount;
                                    if (group.isEmpty()) {
                                       activeCount = 0;
                                    } else {
                                       Iterator activeIterator = group.iterator();
                                       activeCount = 0;
                                       while (activeIterator.hasNext()) {
                                          ProcessEntry entry = (ProcessEntry) activeIterator.next();
                                          // A process counts as active when its state is known or
                                          // its state code is "D"; the count wrapping past
                                          // Integer.MAX_VALUE into a negative value throws.
                                          if ((entry.processState != ProcessState.UNKNOWN || entry.stateCode.equals("D")) && ++activeCount < 0) {
                                             CollectionsKt.throwCountOverflow();
                                             throw null;
                                          }
                                       }
                                    }
                                    // Marked when the runtime status lists this uid as frozen; the
                                    // boxed uid is compared by value through contains.
                                    boolean marked = status.frozenUids.contains(new Integer(uid));
                                    boolean active = activeCount > 0;
                                    int processCount = group.size();
                                    // The summed size is turned into display text once here, so
                                    // the row does not recompute it.
                                    String memoryText = BugReportGenerator.formatSize(memorySize);
                                    int dualUserId;
                                    if (uid >= 0) {
                                       dualUserId = uid / 100000;
                                    } else {
                                       dualUserId = -1;
                                    }
                                    boolean dualApp;
                                    // A dual app needs user 999 and an app id in 10000..19999,
                                    // e.g. uid 99910123 is dual while uid 10123 is not.
                                    if (dualUserId == 999) {
                                       int dualAppId;
                                       if (uid >= 0) {
                                          dualAppId = uid % 100000;
                                       } else {
                                          dualAppId = -1;
                                       }
                                       if (10000 <= dualAppId && dualAppId < 20000) {
                                          dualApp = true;
                                       } else {
                                          dualApp = false;
                                       }
                                    } else {
                                       dualApp = false;
                                    }
                                    app = new AppProcessInfo();
                                    app.label = label;
                                    app.packageName = packageName;
                                    app.uid = uid;
                                    app.pids = pids;
                                    app.active = active;
                                    app.states = stateSet;
                                    app.processCount = processCount;
                                    app.activeProcessCount = activeCount;
                                    app.memorySize = memorySize;
                                    app.memoryText = memoryText;
                                    app.marked = marked;
                                    app.dualApp = dualApp;
                                    app.applicationInfo = info;
                                    // Keeps the field writes above from being reordered past later
                                    // stores, so the app is fully filled before the list can see
                                    // it.
                                    VarHandle.storeStoreFence();
                                 }
                              } else {
                                 app = null;
                              }
                           } else {
                              app = null;
                           }
                        } else {
                           app = null;
                        }
                     } else {
                        app = null;
                     }
                  } else {
                     app = null;
                  }
                  if (app != null) {
                     loaded.add(app);
                  }
               }
               // The comparator is built as selector, wrapped twice by chain links, each link's
               // base set before the next wraps it; the fences order those writes before the
               // comparator is used.
               ComparatorBuilder selector = new ComparatorBuilder(14);
               ComparatorChain byKey = new ComparatorChain(8);
               byKey.base = selector;
               VarHandle.storeStoreFence();
               ComparatorChain comparator = new ComparatorChain(7);
               comparator.base = byKey;
               VarHandle.storeStoreFence();
               // The sort returns a new list and leaves the loaded list as it was.
               apps = CollectionUtils.sortedWith(loaded, comparator);
            } else {
               apps = EmptyList.INSTANCE;
            }
            return apps;
         }
         case 4: {
            PendingItem item = (PendingItem) second;
            List items = (List) first;
            ResultHelper.throwIfError(result);
            // Nothing is added while the state flag reads false.
            if ((Boolean) ((MutableState) this.source).getValue()) {
               // Adds the item unless one with the same id is already present
               search: {
                  // An empty list skips the scan and goes straight to the add; a non-empty list is
                  // scanned and the body returns at the first element with an equal id.
                  if (items == null || !items.isEmpty()) {
                     Iterator iterator = items.iterator();
                     do {
                        if (!iterator.hasNext()) {
                           break search;
                        }
                     } while (((PendingItem) iterator.next()).id != item.id);
                     return unit;
                  }
               }
               // Reached only when no element shares the item's id, so the list never gets two
               // items with one id from this path.
               items.add(item);
            }
            return unit;
         }
         default: {
            PendingEvent event = (PendingEvent) second;
            List events = (List) first;
            ResultHelper.throwIfError(result);
            // Same rule as kind 4 for events: added only while the flag is true and no event with
            // an equal id is present.
            if ((Boolean) ((MutableState) this.source).getValue()) {
               // Adds the event unless one with the same id is already present
               search: {
                  if (events == null || !events.isEmpty()) {
                     Iterator iterator = events.iterator();
                     do {
                        if (!iterator.hasNext()) {
                           break search;
                        }
                     } while (((PendingEvent) iterator.next()).id != event.id);
                     return unit;
                  }
               }
               events.add(event);
            }
            return unit;
         }
      }
   }

   /**
    * Leaves source null; create fills it with the scope for kinds 0, 1 and 3 before the body runs.
    */
   public InstalledAppsLoader(Object first, Object second, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Without a completion, as a launcher builds the lambda before starting it (ControllerLauncher
    * builds kind 1 over its repository and controller); create supplies the completion.
    */
   public InstalledAppsLoader(Object first, Object second, int kind) {
      this(first, second, null, kind);
   }
}
