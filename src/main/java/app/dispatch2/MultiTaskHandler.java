/*
 * Bundles many unrelated callback roles in one class: the kind chosen at construction and the
 * single target object decide which methods apply, and each method casts target to the type its
 * role needs. Calling a method meant for another role therefore fails with a ClassCastException.
 * The roles include a latch released by task callbacks, an analytics forwarder, a JSON
 * request-body writer, activity-result handlers, menu hover scheduling, a task executor, billing
 * queries, an exit-rating handler and crash report sending. The three Matroska methods f, j and r
 * all read and write one extractor's fields, so element callbacks must arrive in stream order.
 */
package app.dispatch2;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.work.impl.WorkDatabase;

import billing.ProductDetailsListener;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.Mq;
import com.mivilin.messageseveryone.R;
import com.mivilin.messageseveryone.activities.MainActivity;
import com.mivilin.messageseveryone.activities.SubscriptionsActivity;
import app.media2.ExitSheetDialog;
import toast.CustomToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One instance serves only the role that its constructor's kind and target set up; the many
 * interfaces are satisfied by a single object that casts on demand.
 */
public final class MultiTaskHandler implements
        AnalyticsEventListener,
        androidx.activity.result.b_2,
        c4.e_2,
        c4.d_2,
        c4.b_2,
        m6.d_2,
        n.g0_2,
        n.X0_2,
        C1.a_2,
        j5.a_2,
        k3.e_2,
        c4.g_2,
        n.E0_2,
        m1.t_2,
        m1.a_2,
        d1.d_2
{
    /**
     * Holds the role's collaborator: a latch, map, executor, byte array, activity, fragment
     * manager, extractor or similar; its runtime type must match whatever the called method casts
     * it to.
     */
    public Object target;
    /**
     * Set once by every constructor; only b, n and p branch on it, and the other methods rely on
     * target alone.
     */
    public final int kind;

    public MultiTaskHandler(WorkDatabase workDatabase) {
        // Kind 1 keeps the database itself as the target.
        this.kind = 1;
        D8.i.e(workDatabase, "workDatabase");
        this.target = workDatabase;
    }

    public MultiTaskHandler(int kind) {
        this.kind = kind;
        // Kinds 9, 10 and 26 build their own target here; kind 23 leaves target null, and any
        // other kind gets a ValueHolder built with 11.
        switch (kind) {
            case 9:
                // A count of one means the first of R, d or k to run releases every waiter, and
                // later calls do nothing further.
                this.target = new CountDownLatch(1);
                break;
            case 10:
                this.target = new HashMap();
                break;
            case 23:
                break;
            case 26:
                // Uses at least two threads, so a single-core device gets 2, while an eight-core
                // device gets 8.
                int numProcs = Math.max(2, Runtime.getRuntime().availableProcessors());

                this.target = Executors.newFixedThreadPool(numProcs);

                Log.d("NotificationTaskManager", "Allocated "+numProcs+" threads in the Thread Pool.");
                break;
            default:
                this.target = new ValueHolder(11);
                break;
        }
    }

    /**
     * Takes the target as given, so the caller must pair kind with an object of the type that
     * kind's methods cast to.
     */
    public MultiTaskHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiTaskHandler(TextView textView) {
        this.kind = 15;
        // Kind 15 wraps the view in a g0.g_2 instead of storing the view directly.
        this.target = new g0.g_2(textView);
    }

    public MultiTaskHandler(l5.k_2 crashlyticsCore, String str) {
        this.kind = 27;
        // The string argument is not stored; only the core object is kept for t().
        this.target = crashlyticsCore;
    }

    private void noOp() {
    }

    @Override // c4.d_2
    public void R(Exception exc) {
        ((CountDownLatch) target).countDown();
    }

    @Override // AnalyticsEventListener
    public void onEvent(String appId, String name, Bundle params) {
        // An empty or null appId is logged as a warning only when a monitor exists; without one
        // the event is dropped silently.
        boolean empty = TextUtils.isEmpty(appId);
        AnalyticsRuntime runtime = (AnalyticsRuntime) target;
        if (empty) {
            Monitor monitor = runtime.monitor;
            if (monitor != null) {
                MonitorChannel channel = monitor.channel;
                // The channel is checked before its warn logger is used, so logging only happens
                // once the monitor's channel is initialized.
                Monitor.checkInitialized(channel);
                channel.warn.log(name, "AppId not known when logging event");
                return;
            }
        } else {
            // Events with a known appId are not handled inline but posted to the runtime's
            // scheduler wrapped in a DeferredTask.
            runtime.scheduler().post(new DeferredTask(this, appId, name, params));
        }
    }

    @Override // k3.e_2
    public void a(JsonWriter writer) throws IOException {
        Object initTrigger = k3.f.b;
        writer.name("params").beginObject();
        // The size check uses the raw byte count, not the Base64 length, so a 9999-byte body is
        // inlined even though its encoding is about 13,300 characters.
        int length = ((byte[]) target).length;
        String encodedValue = Base64.encodeToString((byte[]) target, Base64.DEFAULT);
        if (length < 10000) {
            writer.name("body")
                    .value(encodedValue);
        } else {
            // Large bodies are replaced by an MD5 digest of the Base64 text; if no digest comes
            // back, no body field is written at all.
            String digest = k3.d_2.a(encodedValue, "MD5");
            if (digest != null) {
                writer.name("bodydigest")
                        .value(digest);
            }
        }
        // Written in every case, so the reader always learns the raw byte count even when only a
        // digest or nothing was sent.
        writer.name("bodylength").value(length);
        writer.endObject();
    }

    @Override // androidx.activity.result.b_2
    public void b(Object activityResult) {
        switch (kind) {
            case 3: {
                // Kind 3 routes an IntentSender result back to the fragment that launched it,
                // taking the oldest pending launch record from the queue.
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) activityResult;
                androidx.fragment.app.H_2 mFragmentManager =
                        (androidx.fragment.app.I_2) target;

                androidx.fragment.app.E_2 pendingFragmentResult =
                        (androidx.fragment.app.E_2) mFragmentManager.C.pollFirst();

                // An empty queue means a result arrived without a recorded launch; it is logged
                // and dropped.
                if (pendingFragmentResult == null) {
                    Log.w("FragmentManager",
                            "No IntentSenders were started for " + this);
                } else {
                    String fragmentWho = pendingFragmentResult.w;
                    androidx.fragment.app.q_2 fragment =
                            mFragmentManager.c.o(fragmentWho);

                    if (fragment == null) {
                        Log.w("FragmentManager",
                                "Intent Sender result delivered for unknown Fragment "
                                        + fragmentWho);
                    } else {
                        int resultCode = result.w;
                        // Passes the saved request code together with the result code and data
                        // intent from the activity result.
                        fragment.t(pendingFragmentResult.x, resultCode, result.x);
                    }
                }
                break;
            }
            default: {
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) activityResult;
                ProxyBillingActivityV2 billingActivity = (ProxyBillingActivityV2) target;

                Intent data = result.x;
                // The billing response code is derived from the returned data intent,
                // independently of the activity's own result code.
                int responseCode = com.google.android.gms.internal.play_billing.o0_2.c(data, "ProxyBillingActivityV2").a;

                ResultReceiver receiver = billingActivity.R;
                // The receiver gets the billing response code and the data's extras, or null
                // extras when no intent came back.
                if (receiver != null) {
                    receiver.send(responseCode, data == null ? null : data.getExtras());
                }

                int resultCode = result.w;
                // Logged unless both the activity result is RESULT_OK (-1) and the billing code is
                // 0; either one failing triggers the message.
                if (resultCode != -1 || responseCode != 0) {
                    com.google.android.gms.internal.play_billing.o0_2.f("ProxyBillingActivityV2",
                            "External offer dialog finished with resultCode: " + resultCode
                                    + " and billing's responseCode: " + responseCode);
                }

                // The proxy activity finishes on every path, including failures, once the result
                // has been forwarded.
                billingActivity.finish();
                break;
            }
        }
    }

    @Override // n.g0_2
    public void c(m.l_2 menu, m.n_2 item) {
        m.f me = (m.f) target;

        // Clears every pending callback, whatever its token, before scheduling a new one, so only
        // the latest hover is ever pending.
        me.B.removeCallbacksAndMessages(null);
        ArrayList arrayList = me.D;
        int size = arrayList.size();
        int index = -1;
        int position = 0;
        // Linear search for the entry whose menu is the hovered one; index stays -1 when no entry
        // matches.
        while (true) {
            if (position >= size) {
                break;
            } else if (menu == ((m.e_2) arrayList.get(position)).b) {
                index = position;
                break;
            } else {
                position++;
            }
        }
        // A menu not in the list schedules nothing.
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        m.e_2 nextInfo = null;
        // The following entry is passed along, or null when the hovered menu is the last one.
        if (nextIndex < arrayList.size()) {
            nextInfo = (m.e_2) arrayList.get(nextIndex);
        }
        Runnable runnable = new DeferredTask(this, nextInfo, item, menu, 8);
        // The menu is used as the token, which lets h() cancel just this menu's callback; the task
        // runs 200 ms after now on the uptime clock.
        me.B.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200);
    }

    @Override // c4.b_2
    public void d() {
        ((CountDownLatch) target).countDown();
    }

    @Override // m1.a_2
    public com.bumptech.glide.load.data.e_2 e(AssetManager manager, String path) {
        // Builds an asset fetcher for the given path, always with mode 1.
        return new com.bumptech.glide.load.data.k_2(manager, path, 1);
    }

    // Reads a binary element of a Matroska stream, including block and lacing headers.
    public void f(int id, int contentSize, c2.i input) throws IOException {
        // Element ids other than 161 and 163 each read or skip exactly contentSize bytes, so the
        // input stays aligned on the next element.
        i2.c_2 extractor = (i2.c_2) target;
        if (id != 161 && id != 163) {
            if (id == 165) {
                // Read only while the extractor is in state 2, meaning a block header for the
                // current track number M has already been parsed.
                if (extractor.G != 2) {
                    return;
                }
                i2.b_2 track = extractor.c.get(extractor.M);
                // Only when P is 4 and the track codec is "V_VP9" is the data kept in the
                // supplemental buffer, resized to contentSize; otherwise it is skipped.
                if (extractor.P == 4 && "V_VP9".equals(track.b)) {
                    X2.w_2 supplemental = extractor.n;
                    supplemental.D(contentSize);
                    input.n(supplemental.a, 0, contentSize, false);
                    return;
                }
                input.y(contentSize);
                return;
            }
            if (id == 16877) {
                // Called before touching u, as every branch that writes track fields does.
                extractor.e(id);
                i2.b_2 track = extractor.u;
                int codec = track.g;
                // Track data is kept only for these two codec values; for any other codec the
                // bytes are skipped.
                if (codec == 1685485123 || codec == 1685480259) {
                    track.N = new byte[contentSize];
                    input.n(track.N, 0, contentSize, false);
                    return;
                }
                input.y(contentSize);
                return;
            }
            if (id == 16981) {
                extractor.e(id);
                extractor.u.i = new byte[contentSize];
                input.n(extractor.u.i, 0, contentSize, false);
                return;
            }
            if (id == 18402) {
                // Unlike the other branches, the key bytes are read before e(id) is called, then
                // wrapped into a c2.w_2 on the current track.
                byte[] keyId = new byte[contentSize];
                input.n(keyId, 0, contentSize, false);
                extractor.e(id);
                extractor.u.j = new c2.w_2(1, 0, 0, keyId);
                return;
            }
            if (id == 21419) {
                X2.w_2 seekEntryBuffer = extractor.i;
                // The value is right-aligned into a zeroed 4-byte buffer, so contentSize must be
                // at most 4; for example a two-byte element 0x15 0x49 becomes 00 00 15 49 and w is
                // 0x1549.
                Arrays.fill(seekEntryBuffer.a, (byte) 0);
                input.n(seekEntryBuffer.a, 4 - contentSize, contentSize, false);
                seekEntryBuffer.G(0);
                extractor.w = (int) seekEntryBuffer.w();
                return;
            }
            if (id == 25506) {
                extractor.e(id);
                extractor.u.k = new byte[contentSize];
                input.n(extractor.u.k, 0, contentSize, false);
                return;
            }
            if (id == 30322) {
                extractor.e(id);
                extractor.u.v = new byte[contentSize];
                input.n(extractor.u.v, 0, contentSize, false);
                return;
            }
            // Any id not handled above is rejected rather than skipped.
            throw W1.o0_2.a("Unexpected id: " + id, null);
        }
        X2.w_2 scratch = extractor.g;
        // State 0: read the track number as a varint of up to 8 bytes; N records that varint's
        // byte length for the later size arithmetic.
        if (extractor.G == 0) {
            i2.d_2 varintReader = extractor.b;
            extractor.M = (int) varintReader.c(input, false, true, 8);
            extractor.N = varintReader.c;
            extractor.I = -9223372036854775807L;
            extractor.G = 1;
            scratch.D(0);
        }
        i2.b_2 track = extractor.c.get(extractor.M);
        // Blocks for unknown tracks are skipped: the remaining bytes, contentSize minus the
        // varint, are consumed and the state returns to 0.
        if (track == null) {
            input.y(contentSize - extractor.N);
            extractor.G = 0;
            return;
        }
        track.X.getClass();
        if (extractor.G == 1) {
            extractor.i(input, 3);
            // Bits 1 and 2 of the flags byte select the lacing mode; for example a flags byte of
            // 0x06 gives mode 3 and 0x02 gives mode 1.
            int lacing = (scratch.a[2] & 6) >> 1;
            if (lacing == 0) {
                // Without lacing the block holds one frame of contentSize less the track varint
                // and the 3 header bytes.
                extractor.K = 1;
                int[] sizes = extractor.L;
                if (sizes == null) {
                    sizes = new int[1];
                } else if (sizes.length < 1) {
                    // The sizes array only grows, doubling or jumping to the needed count, and is
                    // reused across blocks.
                    sizes = new int[Math.max(sizes.length * 2, 1)];
                }
                extractor.L = sizes;
                sizes[0] = contentSize - extractor.N - 3;
            } else {
                int headerSize = 4;
                extractor.i(input, 4);
                // With lacing, the fourth header byte holds the frame count minus one, so 0x02
                // means three frames.
                extractor.K = (scratch.a[3] & 0xff) + 1;
                int[] sizes = extractor.L;
                if (sizes == null) {
                    sizes = new int[extractor.K];
                } else if (sizes.length < extractor.K) {
                    sizes = new int[Math.max(sizes.length * 2, extractor.K)];
                }
                extractor.L = sizes;
                if (lacing == 2) {
                    // Fixed-size lacing: all frames share the remaining size equally.
                    int frameSize = contentSize - extractor.N - 4;
                    // For example contentSize 1000 with a 1-byte varint and 3 frames gives 995 / 3
                    // = 331 bytes each; any remainder is not assigned to a frame.
                    Arrays.fill(sizes, 0, extractor.K, frameSize / extractor.K);
                } else if (lacing == 1) {
                    // Each lace size is a run of bytes terminated by a byte other than 255.
                    int index = 0;
                    int totalSize = 0;
                    int lastIndex;
                    while (true) {
                        lastIndex = extractor.K - 1;
                        if (index >= lastIndex) {
                            break;
                        }
                        extractor.L[index] = 0;
                        while (true) {
                            int next = headerSize + 1;
                            extractor.i(input, next);
                            int value = scratch.a[headerSize] & 0xff;
                            // Each 255 byte adds 255 and continues; for example 255 followed by 10
                            // gives a size of 265 and consumes two header bytes.
                            int laceSize = extractor.L[index] += value;
                            headerSize = next;
                            if (value != 255) {
                                totalSize += laceSize;
                                index++;
                                break;
                            }
                        }
                    }
                    // For example contentSize 1000, varint 1, header 6 and earlier frames
                    // totalling 400 leave 593 bytes for the last frame.
                    extractor.L[lastIndex] = contentSize - extractor.N - headerSize - totalSize;
                } else if (lacing == 3) {
                    // EBML lacing: the first size is absolute, the following ones are signed differences.
                    int index = 0;
                    int totalSize = 0;
                    int lastIndex;
                    while (true) {
                        lastIndex = extractor.K - 1;
                        if (index >= lastIndex) {
                            break;
                        }
                        extractor.L[index] = 0;
                        int next = headerSize + 1;
                        extractor.i(input, next);
                        // A zero first byte has no length-marker bit, so the varint length cannot
                        // be determined.
                        if (scratch.a[headerSize] == 0) {
                            throw W1.o0_2.a("No valid varint length mask found", null);
                        }
                        long value = 0L;
                        // The position of the first set bit gives the varint length; that bit is
                        // masked off and the following bytes are appended big-endian.
                        for (int bit = 0; bit < 8; bit++) {
                            int mask = 1 << (7 - bit);
                            if ((scratch.a[headerSize] & mask) != 0) {
                                int end = next + bit;
                                extractor.i(input, end);
                                value = scratch.a[headerSize] & 0xff & ~mask;
                                for (; next < end; next++) {
                                    value = value << 8 | scratch.a[next] & 0xff;
                                }
                                if (index > 0) {
                                    // Sizes after the first are signed: the midpoint 2^(7*len-1)-1
                                    // is subtracted, so a one-byte 0x85 gives 5 - 63 = -58.
                                    value -= (1L << (bit * 7 + 6)) - 1L;
                                }
                                break;
                            }
                        }
                        headerSize = next;
                        if (value < -2147483648L || value > 2147483647L) {
                            throw W1.o0_2.a("EBML lacing sample size out of range.", null);
                        }
                        int laceSize = (int) value;
                        int[] laceSizes = extractor.L;
                        if (index != 0) {
                            // The decoded difference is added to the previous frame's size, so a
                            // first size of 500 followed by -58 gives 442.
                            laceSize += laceSizes[index - 1];
                        }
                        laceSizes[index] = laceSize;
                        totalSize += laceSize;
                        index++;
                    }
                    extractor.L[lastIndex] = contentSize - extractor.N - headerSize - totalSize;
                } else {
                    throw W1.o0_2.a("Unexpected lacing value: " + lacing, null);
                }
            }
            byte[] header = scratch.a;
            // The high byte is sign-extended, making the relative timecode a signed 16-bit value:
            // 0xFF, 0xF6 gives -10.
            int timecodeHigh = header[0] << 8;
            int relativeTimecode = header[1] & 0xff | timecodeHigh;

            long clusterTimecode = extractor.B;

            // The block time is the relative timecode converted by l() plus the cluster time B set
            // by j().
            extractor.H = extractor.l(relativeTimecode) + clusterTimecode;

            // O is 1 when track.d is 2, or when id is 163 and the flags byte has its top bit set;
            // otherwise it is 0.
            extractor.O = track.d != 2 && (id != 163 || (scratch.a[2] & 0x80) != 128) ? 0 : 1;
            // State 2 with J at 0 marks the header as done, so a later call resumes at the frame
            // loop rather than re-reading it.
            extractor.G = 2;
            extractor.J = 0;
        }
        // For id 163 each frame is read and emitted immediately with its own time, then the state
        // returns to 0 for the next block.
        if (id == 163) {
            while (true) {
                int sampleIndex = extractor.J;
                if (sampleIndex >= extractor.K) {
                    break;
                }
                int sampleSize = extractor.m(input, track, extractor.L[sampleIndex], false);
                long blockTime = extractor.H;
                // Frame times step by track.e / 1000 per frame index; with e = 20000 the third
                // frame, J = 2, lands 40 after H.
                extractor.f(track, extractor.J * track.e / 1000 + blockTime, extractor.O, sampleSize, 0);
                extractor.J++;
            }
            extractor.G = 0;
            return;
        }
        // For the other id, frames are read but not emitted here; each size slot is replaced with
        // the result of m(), and G stays at 2.
        while (true) {
            int sampleIndex = extractor.J;
            if (sampleIndex >= extractor.K) {
                break;
            }
            extractor.L[sampleIndex] = extractor.m(input, track, extractor.L[sampleIndex], true);
            extractor.J++;
        }
    }

    public void submit(Runnable runnable) {
        ExecutorService executor = (ExecutorService) target;
        // When the executor is null or shut down the runnable is dropped and only an error line is
        // printed; nothing is thrown.
        if (executor != null && !executor.isShutdown()) {
            executor.submit(runnable);
        } else {
            System.err.println("Cannot submit task: ExecutorService has been shut down.");
        }
    }

    @Override // n.g0_2
    public void h(m.l_2 menu, m.n_2 item) {
        ((m.f) target).B.removeCallbacksAndMessages(menu);
    }

    @Override // j5.a_2
    public void i(Bundle bundle) {
        ((c5.c_2) target).a("clx", "_ae", bundle);
    }

    // Handles an unsigned integer element of a Matroska stream.
    public void j(int id, long value) throws W1.o0_2 {
        // Checks version and encoding values the extractor accepts and copies track and segment
        // values; most track fields go through e(id) first.
        i2.c_2 extractor = (i2.c_2) target;
        if (id == 20529) {
            // Only an order of 0 is accepted; any other value aborts parsing with an exception.
            if (value != 0L) {
                throw W1.o0_2.a("ContentEncodingOrder " + value + " not supported", null);
            }
            return;
        }
        if (id == 20530) {
            if (value != 1L) {
                throw W1.o0_2.a("ContentEncodingScope " + value + " not supported", null);
            }
            return;
        }
        switch (id) {
            case 131:
                extractor.e(id);
                extractor.u.d = (int) value;
                break;
            case 136:
                extractor.e(id);
                extractor.u.V = value == 1L;
                break;
            case 155:
                // Converted by l(), the same conversion applied to block and cluster timecodes.
                extractor.I = extractor.l(value);
                break;
            case 159:
                extractor.e(id);
                extractor.u.O = (int) value;
                break;
            case 176:
                extractor.e(id);
                extractor.u.m = (int) value;
                break;
            case 179:
                extractor.d(id);
                // Paired with case 241: C and D are the lists created in r() for id 475249515.
                extractor.C.a(extractor.l(value));
                break;
            case 186:
                extractor.e(id);
                extractor.u.n = (int) value;
                break;
            case 215:
                extractor.e(id);
                extractor.u.c = (int) value;
                break;
            case 231:
                // The cluster time B is later added to each block's relative time in f().
                extractor.B = extractor.l(value);
                break;
            case 238:
                extractor.P = (int) value;
                break;
            case 241:
                // Only the first position within a group is recorded; E is cleared again in r() on
                // id 187.
                if (!extractor.E) {
                    extractor.d(id);
                    extractor.D.a(value);
                    extractor.E = true;
                }
                break;
            case 251:
                extractor.Q = true;
                break;
            case 16871:
                extractor.e(id);
                extractor.u.g = (int) value;
                break;
            case 16980:
                if (value != 3L) {
                    throw W1.o0_2.a("ContentCompAlgo " + value + " not supported", null);
                }
                break;
            case 17029:
                if (value < 1L || value > 2L) {
                    throw W1.o0_2.a("DocTypeReadVersion " + value + " not supported", null);
                }
                break;
            case 17143:
                if (value != 1L) {
                    throw W1.o0_2.a("EBMLReadVersion " + value + " not supported", null);
                }
                break;
            case 18401:
                if (value != 5L) {
                    throw W1.o0_2.a("ContentEncAlgo " + value + " not supported", null);
                }
                break;
            case 18408:
                if (value != 1L) {
                    throw W1.o0_2.a("AESSettingsCipherMode " + value + " not supported", null);
                }
                break;
            case 21420:
                // Stored relative to the segment start q, so a value of 500 with q = 1000 gives x
                // = 1500.
                extractor.x = value + extractor.q;
                break;
            case 21432: {
                int mode = (int) value;
                extractor.e(id);
                // Values 0, 1, 3 and 15 map to 0, 2, 1 and 3; any other value leaves w unchanged.
                if (mode == 0) {
                    extractor.u.w = 0;
                } else if (mode == 1) {
                    extractor.u.w = 2;
                } else if (mode == 3) {
                    extractor.u.w = 1;
                } else if (mode == 15) {
                    extractor.u.w = 3;
                }
                break;
            }
            case 21680:
                extractor.e(id);
                extractor.u.o = (int) value;
                break;
            case 21682:
                extractor.e(id);
                extractor.u.q = (int) value;
                break;
            case 21690:
                extractor.e(id);
                extractor.u.p = (int) value;
                break;
            case 21930:
                extractor.e(id);
                extractor.u.U = value == 1L;
                break;
            case 21998:
                extractor.e(id);
                extractor.u.f = (int) value;
                break;
            case 22186:
                extractor.e(id);
                extractor.u.R = value;
                break;
            case 22203:
                extractor.e(id);
                extractor.u.S = value;
                break;
            case 25188:
                extractor.e(id);
                extractor.u.P = (int) value;
                break;
            case 30114:
                extractor.R = value;
                break;
            case 30321: {
                extractor.e(id);
                int mode = (int) value;
                // Values 0 to 3 are stored as is; others leave r unchanged.
                if (mode == 0) {
                    extractor.u.r = 0;
                } else if (mode == 1) {
                    extractor.u.r = 1;
                } else if (mode == 2) {
                    extractor.u.r = 2;
                } else if (mode == 3) {
                    extractor.u.r = 3;
                }
                break;
            }
            case 2352003:
                extractor.e(id);
                extractor.u.e = (int) value;
                break;
            case 2807729:
                extractor.r = value;
                break;
            case 21945: {
                extractor.e(id);
                int range = (int) value;
                // Values 1 and 2 are swapped when stored; any other value leaves A unchanged.
                if (range == 1) {
                    extractor.u.A = 2;
                } else if (range == 2) {
                    extractor.u.A = 1;
                }
                break;
            }
            case 21946: {
                extractor.e(id);
                // A -1 from the mapping means the value is not recognised, and z is left as it
                // was.
                int colorTransfer = Y2.b_2.c((int) value);
                if (colorTransfer != -1) {
                    extractor.u.z = colorTransfer;
                }
                break;
            }
            case 21947: {
                extractor.e(id);
                // x is set even when the value is not recognised and y keeps its previous value.
                extractor.u.x = true;
                int colorSpace = Y2.b_2.b((int) value);
                if (colorSpace != -1) {
                    extractor.u.y = colorSpace;
                }
                break;
            }
            case 21948:
                extractor.e(id);
                extractor.u.B = (int) value;
                break;
            case 21949:
                extractor.e(id);
                extractor.u.C = (int) value;
                break;
            default:
                break;
        }
    }

    @Override // c4.e_2
    public void k(Object result) {
        ((CountDownLatch) target).countDown();
    }

    public void l() {
        ((androidx.fragment.app.s_2) target).B.L();
    }

    @Override // C1.a_2
    public Object m() {
        G2.o_2 source = (G2.o_2) target;
        // Builds the result from the source's x and y fields, cast to A3.j and Mq.
        return new i1.h_2((A3.j) source.x, (Mq) source.y);
    }

    public void n() {
        // Kind 6 does nothing; other kinds pass a fresh kind-7 handler to the billing client, so
        // that handler's p() takes the product-query branch.
        switch (kind) {
            case 6:
                break;
            default: {
                SubscriptionsActivity activity = (SubscriptionsActivity) target;
                activity.billingClient.g(new MultiTaskHandler(activity, 7));
                break;
            }
        }
    }

    public void p(d1.c_2 billingResult) {
        switch (kind) {
            case 6:
                // Only a response code of 0 proceeds; for kind 6 it queries purchases of type
                // "subs" through the activity's interstitialLoader field.
                if (billingResult.a == 0) {
                    d1.a_2 billingClient = ((MainActivity) target).interstitialLoader;
                    L4.l_2 queryParams = new L4.l_2();

                    queryParams.b = "subs";

                    billingClient.f(new D0.a_2(queryParams), new G2.ActivePurchaseListener(this, 25));
                }
                return;
            default:
                // Any non-zero response code skips the query silently.
                if (billingResult.a == 0) {
                    SubscriptionsActivity activity = (SubscriptionsActivity) this.target;

                    G2.E_2 monthlyBuilder = new G2.E_2();
                    monthlyBuilder.a = "remove_ads_1month";
                    monthlyBuilder.b = "subs";
                    d1.k_2 monthlyProduct = monthlyBuilder.a();

                    G2.E_2 yearlyBuilder = new G2.E_2();
                    yearlyBuilder.a = "remove_ads_1year";
                    yearlyBuilder.b = "subs";

                    // Both products are the "subs" type, so the single-type check below passes.
                    U4.Y_2 products = U4.H_2.B(monthlyProduct, yearlyBuilder.a());

                    ValueHolder paramsBuilder = new ValueHolder();
                    if (products == null || products.isEmpty()) {
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    }
                    HashSet<String> productTypes = new HashSet<>();
                    U4.F_2 it = products.listIterator(0);
                    while (it.hasNext()) {
                        d1.k_2 product = (d1.k_2) it.next();
                        // "play_pass_subs" products are left out of the type set, so they may mix
                        // with another type without tripping the check.
                        if (!"play_pass_subs".equals(product.b)) {
                            productTypes.add(product.b);
                        }
                    }
                    if (productTypes.size() > 1) {
                        throw new IllegalArgumentException("All products should be of the same product type.");
                    }
                    // The list is converted and stored on the builder in one step; a null result
                    // aborts before any query is sent.
                    if ((paramsBuilder.value = com.google.android.gms.internal.play_billing.B_2.v(products)) == null) {
                        throw new IllegalArgumentException("Product list must be set to a non empty list.");
                    }
                    androidx.fragment.app.TargetHolder queryParams = new androidx.fragment.app.TargetHolder(paramsBuilder);
                    // Product details arrive asynchronously at the ProductDetailsListener bound to
                    // the activity.
                    activity.billingClient.e(queryParams, new ProductDetailsListener(activity));
                }
                return;
        }
    }

    public void q(m6.f rating) {
        ExitSheetDialog me = (ExitSheetDialog) target;

        // Positive ratings show a toast and open the rating page; any exception from rateApp is
        // printed and swallowed.
        if (m6.f.OKAY.equals(rating) || m6.f.GREAT.equals(rating)
                || m6.f.GOOD.equals(rating)) {
            // Open rate us page
            Log.i("ExitDialogFragment", "openRateUs");

            CustomToast.make(me.mainActivity, me.mainActivity.getResources().getString(R.string.ral), Toast.LENGTH_SHORT, R.style.ToastTextStyle).showToast();

            try {
                ExitSheetDialog.rateApp(me);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Negative ratings show a toast and move the whole task to the background instead of
        // finishing the activity.
        if (m6.f.BAD.equals(rating) || m6.f.TERRIBLE.equals(rating)) {
            Log.i("ExitDialogFragment", "moveTaskToBack");

            CustomToast.make(me.mainActivity, me.mainActivity.getResources().getString(R.string.minimize), Toast.LENGTH_SHORT, R.style.ToastTextStyle).showToast();

            me.mainActivity.moveTaskToBack(true);
        }
    }

    // Handles the start of a master element of a Matroska stream.
    public void r(int id, long contentPosition, long contentSize) throws W1.o0_2 {
        i2.c_2 extractor = (i2.c_2) target;
        // The extractor's b0 is passed to X2.a_2.n before any element start is handled.
        X2.a_2.n(extractor.b0);
        switch (id) {
            case 160:
                // A new block group clears Q and resets R, which cases 251 and 30114 in j() set
                // within the group.
                extractor.Q = false;
                extractor.R = 0L;
                break;
            case 174: {
                // A fresh track with default values is made current as u; fields left unset keep
                // their Java defaults until j() or f() fill them.
                i2.b_2 track = new i2.b_2();
                track.m = -1;
                track.n = -1;
                track.o = -1;
                track.p = -1;
                track.q = 0;
                track.r = -1;
                track.s = 0.0F;
                track.t = 0.0F;
                track.u = 0.0F;
                track.v = null;
                track.w = -1;
                track.x = false;
                track.y = -1;
                track.z = -1;
                track.A = -1;
                track.B = 1000;
                track.C = 200;
                track.D = -1.0F;
                track.E = -1.0F;
                track.F = -1.0F;
                track.G = -1.0F;
                track.H = -1.0F;
                track.I = -1.0F;
                track.J = -1.0F;
                track.K = -1.0F;
                track.L = -1.0F;
                track.M = -1.0F;
                track.O = 1;
                track.P = -1;
                track.Q = 8000;
                track.R = 0L;
                track.S = 0L;
                track.V = true;
                track.W = "eng";
                extractor.u = track;
                break;
            }
            case 187:
                extractor.E = false;
                break;
            case 19899:
                // Each seek entry starts with w = -1 and x = -1, so an entry missing either field
                // can be told apart.
                extractor.w = -1;
                extractor.x = -1L;
                break;
            case 20533:
                extractor.e(id);
                extractor.u.h = true;
                break;
            case 21968:
                extractor.e(id);
                extractor.u.x = true;
                break;
            case 408125543: {
                long segmentPosition = extractor.q;
                // A second segment element is allowed only when it starts at the position already
                // recorded.
                if (segmentPosition != -1L && segmentPosition != contentPosition) {
                    throw W1.o0_2.a("Multiple Segment elements not supported", null);
                }
                extractor.q = contentPosition;
                extractor.p = contentSize;
                break;
            }
            case 475249515:
                extractor.C = new X2.o_2();
                extractor.D = new X2.o_2();
                break;
            case 524531317:
                if (!extractor.v) {
                    // Publishes t through b0 only once, guarded by v; when d is set and z is not
                    // -1, y is set instead and nothing is published yet.
                    if (extractor.d && extractor.z != -1L) {
                        extractor.y = true;
                    } else {
                        extractor.b0.H(new c2.p_2(extractor.t));
                        extractor.v = true;
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override // c4.g_2
    public c4.n_2 t(Object obj) {
        c4.n_2 result;
        t5.a_2 app = (t5.a_2) obj;

        // Without settings no reports are sent; an already-completed task built from null is
        // returned instead.
        if (app == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            result = o5.u0_2.j(null);
        } else {
            // l5.m_2.a runs first, then the controller's m.v call; the two resulting tasks are
            // combined into one.
            c4.n_2 prepared = l5.m_2.a(((l5.k_2) target).e);

            l5.m_2 controller = ((l5.k_2) target).e;
            c4.n_2 sendTask = controller.m.v(null, controller.e.a);

            result = o5.u0_2.y(Arrays.asList(prepared, sendTask));
        }
        return result;
    }

    @Override // m1.t_2
    public m1.s_2 w(m1.z_2 factory) {
        // Passes this handler along with the asset manager, so its own e() is the one available to
        // build asset fetchers.
        return new m1.b_2((AssetManager) target, 0, this);
    }
}
