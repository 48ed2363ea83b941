/*
 * Carries one deferred action as an integer kind plus a target and a payload, and run() switches
 * on the kind to perform that action, casting target and payload to the types that kind expects.
 * The actions are unrelated: handling one RTSP message (a response is matched to its pending
 * request by CSeq, a request from the server gets a 405 reply), writing bytes, completing tasks,
 * folding playback updates into a player, swapping output surfaces, cancelling work, and copying
 * or listing media files. Some kinds chain: kinds 26 and 28 block on a Future, then post kind 27
 * or 29 to the UI thread, and kind 29 lands in the default branch. A caller must pair each kind
 * with the target and payload types its branch casts to, or run() throws ClassCastException.
 */
package app.dispatch;

import app.media.ChatAdapter;
import app.media.MediaAdapter;
import app.media.MediaScanLogger;
import app.media.ToastRunnable;

import analytics.EventCollector;
import analytics.EventTime;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import async.TaskCompletion;

import audio.AudioOutput;

import builders.HeaderBuilder;

import callbacks.ValueListener;

import collect.BuiltList;
import collect.FixedList;
import collect.HeaderMultimap;
import collect.ListBuilder;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.mivilin.messageseveryone.R;
import com.google.android.gms.internal.measurement.L1_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;

import core.DescribeResponse;
import core.ResponseCallbacks;
import core.WorkKey;
import core.WorkSpecQueries;

import decoder.CounterSet;

import display.VideoDimensions;

import errors.StreamException;

import fonts.TypefaceCallback;

import app.media2.ListVisibilityTask;
import app.media2.MediaFragment;
import app.media2.PickerFragment;
import app.media2.VisibilityUpdater;

import gauges.GaugeRecorder;
import gauges.GaugeSample;

import models.MediaItem;

import messaging.IntentHandler;
import messaging.ResultSource;

import observers.ConstraintListener;

import perf.PrefsHolder;

import perfmetrics.AppState;
import perfmetrics.MetricBuilder;
import perfmetrics.TraceMetric;

import ping.WorkCanceller;

import player.ComponentListener;
import player.IndexedEvent;
import player.MalformedException;
import player.Period;
import player.PlaybackState;
import player.PlayerException;
import player.PlayerImpl;
import player.PlayerMessage;
import player.PlaylistTimeline;
import player.Timeline;
import player.TrackFormat;
import player.VideoSizeEvent;

import relay.ListenerRelay;

import rtsp.DeferredCall;
import rtsp.DescriptionParser;
import rtsp.Headers;
import rtsp.Holder;
import rtsp.MessageParsing;
import rtsp.MessageWriter;
import rtsp.ParsedMessage;
import rtsp.PendingRequest;
import rtsp.RtpInfoParser;
import rtsp.StreamClient;
import rtsp.TimeRange;
import rtsp.TransportException;

import scheduling.StopScheduler;

import sessions.SessionManager;
import sessions.SessionReference;

import shared.Container;

import source.PeriodId;

import sql.SqlQuery;

import surface.SurfaceBridge;

import trace.StartClock;

import trackers.StateTracker;

import updates.PlaybackUpdate;

import util.Checks;
import util.Platform;
import util.Releasable;
import util.ValueProvider;

import workruntime.ExecutionListener;
import workruntime.RunToken;
import workruntime.WorkProcessor;
import workruntime.WorkRuntime;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). The constructors do not check it, and any value without its own
     * case, including 29 and negatives, runs the default branch.
     */
    public final int kind;
    /**
     * The object the action works on. Its type depends on kind and is only checked by the cast in
     * run().
     */
    public final Object target;
    /**
     * The argument for the action, such as a Uri, message lines, a byte array, a Future or a
     * MediaItem, depending on kind.
     */
    public final Object payload;

    /**
     * Builds a kind-2 write task. The lines argument is not stored; only the writer and the byte
     * array are kept.
     */
    public DispatchRunnable(MessageWriter writer, byte[] bArr, BuiltList lines) {
        this.kind = 2;
        this.target = writer;
        this.payload = bArr;
    }

    /**
     * General constructor. The argument order is target, kind, payload, which differs from the
     * field order.
     */
    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The connecting flag is cleared before connect is called with the payload Uri, so
                // connect sees it as false.
                Game game = (Game) this.target;
                game.connecting = false;
                game.connect((Uri) this.payload);
                return;
            }
            case 1: {
                ResponseCallbacks callbacks = (ResponseCallbacks) this.target;
                // The payload is one RTSP message split into lines: a start line, header lines,
                // one empty line, then body lines.
                List messageLines = (FixedList) this.payload;
                StreamClient rtspClient = callbacks.client;
                Pattern pattern = MessageParsing.REQUEST_PATTERN;
                CharSequence firstLine = (CharSequence) messageLines.get(0);
                // The start line alone classifies the message. A line matching the status pattern
                // is a response to our request; anything else is handled as a request from the
                // server.
                if (MessageParsing.STATUS_PATTERN.matcher(firstLine).matches()) {
                    // A response to one of our requests
                    Matcher matcher = MessageParsing.STATUS_PATTERN.matcher((CharSequence) messageLines.get(0));
                    // matches() must run before group() can be read; wrapping it in checkState
                    // keeps that call and fails if the line does not match.
                    Checks.checkState(matcher.matches());
                    String statusText = matcher.group(1);
                    // getClass() serves as a null check, so a missing status group throws
                    // NullPointerException before parsing.
                    statusText.getClass();
                    int statusCode = Integer.parseInt(statusText);
                    // The first empty line ends the headers, so it must come after the start line.
                    // With no blank line indexOf returns -1 and checkState fails. Example:
                    // ["RTSP/1.0 200 OK", "CSeq: 3", "", "v=0"] gives index 2, header lines
                    // ["CSeq: 3"] and body ["v=0"].
                    int responseSeparatorIndex = messageLines.indexOf("");
                    Checks.checkState(responseSeparatorIndex > 0);
                    List headerLines = messageLines.subList(1, responseSeparatorIndex);
                    HeaderBuilder builder = new HeaderBuilder(7);
                    builder.addAll(headerLines);
                    Headers headers = new Headers(builder);
                    // Body lines are joined back into one string with the protocol line break.
                    String responseBody = new ParsedMessage(MessageParsing.LINE_BREAK)
                            .join(messageLines.subList(responseSeparatorIndex + 1, messageLines.size()));
                    // The holder bundles status in number, headers in first and body in second;
                    // the code below reads them from there.
                    Holder responseResult = new Holder(statusCode, headers, responseBody);
                    Headers responseHeaders = (Headers) responseResult.first;
                    // CSeq ties the response to the request that carried the same number. A
                    // response without it fails checkNotNull.
                    String cseqText = responseHeaders.get("CSeq");
                    Checks.checkNotNull(cseqText);
                    int cseq = Integer.parseInt(cseqText);
                    // A CSeq with no pending request returns null, and the response is then
                    // dropped without any callback.
                    PendingRequest request = StreamClient.pendingRequests(rtspClient).get(cseq);
                    if (request != null) {
                        // The entry is removed before the status is handled, so a repeated
                        // response with the same CSeq finds nothing.
                        StreamClient.pendingRequests(rtspClient).remove(cseq);
                        int status = responseResult.number;
                        int method = request.method;
                        Exception error;
                        try {
                            // The status ladder: 200 goes to the per-method switch, 401 may retry
                            // with credentials, 461 reports a transport error, 301 and 302
                            // redirect, and every other code reports an error naming the method
                            // and status.
                            if (status != 200) {
                                if (status != 401) {
                                    if (status != 461) {
                                        if (status != 301 && status != 302) {
                                            StreamClient.dispatchError(rtspClient,
                                                    new StreamException(MessageParsing.methodName(method) + " " + status));
                                            return;
                                        }
                                        // A state of -1 is left as it is; any other state is reset
                                        // to 0 before the redirect is followed.
                                        if (rtspClient.state != -1) {
                                            rtspClient.state = 0;
                                        }
                                        String location = responseHeaders.get("Location");
                                        if (location == null) {
                                            // A redirect without Location is reported straight to
                                            // the listener, not through dispatchError.
                                            rtspClient.listener.onError("Redirection without new location.", null);
                                            return;
                                        }
                                        // User info is split off the new location and stored apart
                                        // from the uri, then OPTIONS is sent to the new uri with
                                        // the current session id.
                                        Uri parse = Uri.parse(location);
                                        rtspClient.uri = MessageParsing.withoutUserInfo(parse);
                                        rtspClient.userInfo = MessageParsing.userInfoOf(parse);
                                        StreamClient.requestSender(rtspClient).sendOptions(StreamClient.uriOf(rtspClient),
                                                rtspClient.sessionId);
                                        return;
                                    }
                                    String message = MessageParsing.methodName(method) + " " + status;
                                    String transport = request.headers.get("Transport");
                                    Checks.checkNotNull(transport);
                                    // For 461, only a method-10 request whose Transport header
                                    // lacks "TCP" yields a TransportException. Example: method 10
                                    // with "RTP/AVP;unicast" gives TransportException, while
                                    // "RTP/AVP/TCP;interleaved=0-1" gives StreamException.
                                    StreamClient.dispatchError(rtspClient, method == 10 && !transport.contains("TCP")
                                            ? new TransportException(message)
                                            : new StreamException(message));
                                    return;
                                }
                                // A 401 is retried only once and only when user info is known; a
                                // second 401, or one with no user info, is reported as an error.
                                if (rtspClient.userInfo != null && !rtspClient.authRetried) {
                                    String headerName = Headers.normalize("WWW-Authenticate");
                                    // Header names are normalized before the multimap lookup, so
                                    // the stored key matches whatever case the server used.
                                    FixedList authHeaders = responseHeaders.values.get(headerName);
                                    if (authHeaders.isEmpty()) {
                                        // This MalformedException is caught below and reported
                                        // through dispatchError as a StreamException.
                                        throw MalformedException.create("Missing WWW-Authenticate header in a 401 response.", null);
                                    }
                                    // Each challenge is parsed in turn and the loop stops at the
                                    // first with scheme 2. Otherwise the last one parsed stays in
                                    // authInfo. Example: schemes [1, 2, 1] stop at the second.
                                    for (int i = 0; i < authHeaders.size(); i++) {
                                        rtspClient.authInfo = MessageParsing.parseAuthHeader((String) authHeaders.get(i));
                                        if (rtspClient.authInfo.scheme == 2) {
                                            break;
                                        }
                                    }
                                    // The last request is resent before authRetried is set; the
                                    // flag is what makes a second 401 fall through to the error
                                    // path.
                                    StreamClient.requestSender(rtspClient).resendLast();
                                    rtspClient.authRetried = true;
                                    return;
                                }
                                StreamClient.dispatchError(rtspClient,
                                        new StreamException(MessageParsing.methodName(method) + " " + status));
                                return;
                            }
                            // On 200, the listed methods end with no callback and the others pass
                            // parsed data on. An unlisted method throws IllegalStateException,
                            // which the two catches below do not handle.
                            switch (method) {
                                case 1:
                                case 3:
                                case 7:
                                case 8:
                                case 9:
                                case 11:
                                case 12:
                                    return;
                                case 2:
                                    // Any MalformedException or IllegalArgumentException from
                                    // parsing the body is caught below and reported as a
                                    // StreamException.
                                    callbacks.handleDescribe(new DescribeResponse(responseHeaders, 2,
                                            DescriptionParser.parse((String) responseResult.second)));
                                    return;
                                case 4:
                                    // The Public header is parsed and passed to the options
                                    // callback wrapped in a Container.
                                    callbacks.handleOptions(new Container(MessageParsing.parsePublicHeader(responseHeaders.get("Public"))));
                                    return;
                                case 5:
                                    callbacks.handlePause();
                                    return;
                                case 6: {
                                    String rangeText = responseHeaders.get("Range");
                                    // A response with no Range header uses TimeRange.DEFAULT.
                                    TimeRange range = rangeText == null ? TimeRange.DEFAULT : TimeRange.parse(rangeText);
                                    BuiltList rtpInfos;
                                    // A malformed RTP-Info header does not fail the play response;
                                    // it is treated as an empty list.
                                    try {
                                        String rtpInfoText = responseHeaders.get("RTP-Info");
                                        rtpInfos = rtpInfoText == null
                                                ? FixedList.empty()
                                                : RtpInfoParser.parse(StreamClient.uriOf(rtspClient), rtpInfoText);
                                    } catch (MalformedException e) {
                                        rtpInfos = FixedList.empty();
                                    }
                                    // The range goes into w and an immutable copy of the RTP-Info
                                    // list into x before the play callback receives the holder.
                                    L1_2 playResponse = new L1_2();
                                    playResponse.w = range;
                                    playResponse.x = FixedList.copyOf(rtpInfos);
                                    callbacks.handlePlay(playResponse);
                                    return;
                                }
                                case 10: {
                                    String session = responseHeaders.get("Session");
                                    String transport = responseHeaders.get("Transport");
                                    // Both headers must be present. The exception is caught below
                                    // and reported like a parse failure.
                                    if (session == null || transport == null) {
                                        throw MalformedException.create("Missing mandatory session or transport header", null);
                                    }
                                    // Only the Session header is parsed and passed on; Transport
                                    // is only checked for presence here.
                                    ParsedMessage sessionHeader = MessageParsing.parseSessionHeader(session);
                                    callbacks.handleSetup(new HeaderBuilder(sessionHeader, 9));
                                    return;
                                }
                                default:
                                    throw new IllegalStateException();
                            }
                        } catch (MalformedException e) {
                            error = e;
                        } catch (IllegalArgumentException e) {
                            error = e;
                        }
                        // Reached only after one of the two catches ran, since every path in the
                        // try returns or throws.
                        StreamClient.dispatchError(rtspClient, new StreamException(error));
                    }
                } else {
                    // A request from the server: it is answered with 405
                    Matcher matcher = MessageParsing.REQUEST_PATTERN.matcher((CharSequence) messageLines.get(0));
                    Checks.checkState(matcher.matches());
                    String methodText = matcher.group(1);
                    methodText.getClass();
                    MessageParsing.parseMethod(methodText);
                    String uriText = matcher.group(2);
                    uriText.getClass();
                    Uri.parse(uriText);
                    int separatorIndex = messageLines.indexOf("");
                    Checks.checkState(separatorIndex > 0);
                    List headerLines = messageLines.subList(1, separatorIndex);
                    HeaderBuilder builder = new HeaderBuilder(7);
                    builder.addAll(headerLines);
                    Headers requestHeaders = builder.build();
                    new ParsedMessage(MessageParsing.LINE_BREAK)
                            .join(messageLines.subList(separatorIndex + 1, messageLines.size()));
                    // The server's CSeq is echoed in the reply. A missing one throws
                    // NullPointerException from getClass().
                    String cseqText = requestHeaders.get("CSeq");
                    cseqText.getClass();
                    int cseq = Integer.parseInt(cseqText);
                    // The sequence holder keeps the next CSeq number in number and the client in
                    // second; that client supplies the user agent, session id and sender for the
                    // reply.
                    Holder sequence = rtspClient.sequence;
                    StreamClient client = (StreamClient) sequence.second;
                    // The reply has status 405, headers built from user agent, echoed CSeq and
                    // session id, and an empty body.
                    Holder response = new Holder(405,
                            new HeaderBuilder(client.userAgent, cseq, client.sessionId).build(), "");
                    Headers responseHeaders = (Headers) response.first;
                    Checks.checkState(responseHeaders.get("CSeq") != null);
                    ListBuilder responseLines = new ListBuilder();
                    int status = response.number;
                    Integer statusValue = status;
                    String reason;
                    // Maps the status to its reason phrase. Any code not listed throws
                    // IllegalArgumentException; here the status is 405, giving "Method Not
                    // Allowed".
                    switch (status) {
                        case 200:
                            reason = "OK";
                            break;
                        case 301:
                            reason = "Move Permanently";
                            break;
                        case 302:
                            reason = "Move Temporarily";
                            break;
                        case 400:
                            reason = "Bad Request";
                            break;
                        case 401:
                            reason = "Unauthorized";
                            break;
                        case 404:
                            reason = "Not Found";
                            break;
                        case 405:
                            reason = "Method Not Allowed";
                            break;
                        case 454:
                            reason = "Session Not Found";
                            break;
                        case 455:
                            reason = "Method Not Valid In This State";
                            break;
                        case 456:
                            reason = "Header Field Not Valid";
                            break;
                        case 457:
                            reason = "Invalid Range";
                            break;
                        case 461:
                            reason = "Unsupported Transport";
                            break;
                        case 500:
                            reason = "Internal Server Error";
                            break;
                        case 505:
                            reason = "RTSP Version Not Supported";
                            break;
                        default:
                            throw new IllegalArgumentException();
                    }
                    // Example start line: "RTSP/1.0 405 Method Not Allowed".
                    responseLines.add(Platform.format("%s %s %s", "RTSP/1.0", statusValue, reason));
                    HeaderMultimap headerValues = responseHeaders.asMultimap();
                    // Each value of each header becomes its own "Name: value" line, so a header
                    // with two values yields two lines with the same name.
                    Iterator iterator = headerValues.keys().keyIterator();
                    while (iterator.hasNext()) {
                        String name = (String) iterator.next();
                        FixedList values = headerValues.get(name);
                        for (int i = 0; i < values.size(); i++) {
                            responseLines.add(Platform.format("%s: %s", name, values.get(i)));
                        }
                    }
                    // The empty line and then the body give the same layout the parsing above
                    // expects: start line, headers, blank, body.
                    responseLines.add("");
                    responseLines.add((String) response.second);
                    BuiltList result = responseLines.build();
                    client.sender.send(result);
                    // The next own CSeq is moved past the server's so later requests do not reuse
                    // it. Example: number 3 with CSeq 7 becomes 8, while number 10 with CSeq 7
                    // stays 10.
                    sequence.number = Math.max(sequence.number, cseq + 1);
                }
                return;
            }
            case 2: {
                MessageWriter writer = (MessageWriter) this.target;
                byte[] data = (byte[]) this.payload;
                try {
                    // A failed write is caught here and does not propagate out of run().
                    writer.output.write(data);
                } catch (Exception e) {
                    if (!writer.owner.closed) {
                        ResponseCallbacks handler = writer.owner.handler;
                    }
                }
                return;
            }
            case 3:
                ((TypefaceCallback) this.target).onTypefaceReady((Typeface) this.payload);
                return;
            case 4:
                ((IntentHandler) this.target).handle((Intent) this.payload);
                return;
            case 5: {
                TaskCompletion postScheduler = (TaskCompletion) this.payload;
                Container shared = FirebaseMessaging.l;
                FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                try {
                    // Any exception from a() completes the task with that error instead of
                    // escaping run(), so the waiting side gets either the value or the failure.
                    postScheduler.setResult(messaging.a());
                } catch (Exception messageType) {
                    postScheduler.setException(messageType);
                }
                return;
            }
            case 6: {
                TaskCompletion scheduleMessage = (TaskCompletion) this.payload;
                ResultSource source = (ResultSource) this.target;
                try {
                    // As with kind 5, the computed result or its exception is handed to the
                    // TaskCompletion.
                    scheduleMessage.setResult(source.compute());
                } catch (Exception messageType) {
                    scheduleMessage.setException(messageType);
                }
                return;
            }
            case 7: {
                PrefsHolder prefsHolder = (PrefsHolder) this.target;
                Context context = (Context) this.payload;
                // Preferences are opened only once. Later runs keep the existing instance, and a
                // null context leaves the field null.
                if (prefsHolder.prefs == null && context != null) {
                    prefsHolder.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
                }
                return;
            }
            case 8: {
                WorkProcessor processor = (WorkProcessor) this.target;
                WorkKey videoFrameReleaseControl = (WorkKey) this.payload;
                // Every listener is told under the processor lock that the work key ran, with
                // false as the second argument, so the listener set cannot change mid-loop.
                synchronized (processor.lock) {
                    for (ExecutionListener listener : processor.listeners) {
                        listener.onExecuted(videoFrameReleaseControl, false);
                    }
                }
                return;
            }
            case 9: {
                int jobIndex = JobInfoSchedulerService.w;
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.payload, false);
                return;
            }
            case 10:
                ((StopScheduler) this.target).launcher.stopWork((RunToken) this.payload, 3);
                return;
            case 11: {
                StartClock clock = AppStartTrace.R;
                AppStartTrace trace = (AppStartTrace) this.target;
                // Builds the metric from the payload builder and passes it, with the
                // FOREGROUND_BACKGROUND app state, to the trace's x.c.
                TraceMetric metric = ((MetricBuilder) this.payload).build();
                AppState appState = AppState.FOREGROUND_BACKGROUND;
                trace.x.c(metric, appState);
                return;
            }
            case 12: {
                PlayerImpl player = (PlayerImpl) this.target;
                PlaybackUpdate update = (PlaybackUpdate) this.payload;
                boolean discontinuity = true;
                // Operation acks are subtracted first, and the update is applied only when the
                // count reaches zero. Example: 3 pending and 2 acked leaves 1, so nothing is
                // applied; the next update acking 1 reaches 0 and is applied.
                int pendingAcks = player.pendingOperationAcks -= update.operationAcks;
                // Discontinuity and play-when-ready reasons are recorded even when the update is
                // not applied yet, so they carry over to the update that brings the count to zero.
                if (update.hasDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason;
                    player.pendingDiscontinuity = true;
                }
                if (update.hasPlayWhenReadyChange) {
                    player.pendingPlayWhenReadyReason = update.playWhenReadyReason;
                }
                if (pendingAcks == 0) {
                    Timeline timeline = ((PlaybackState) update.info).timeline;
                    // When the timeline goes from non-empty to empty, the masked window index is
                    // reset to -1 and the masked position to 0.
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1;
                        player.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // The child timelines are handed to the source holders by position, so
                        // their counts must match or checkArgument fails.
                        List list = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        Checks.checkArgument(list.size() == player.sourceHolders.size());
                        for (int i = 0; i < list.size(); i++) {
                            player.sourceHolders.get(i).timeline = (Timeline) list.get(i);
                        }
                    }
                    long discontinuityPositionUs;
                    // The position passed to updatePlaybackInfo is -9223372036854775807
                    // (Long.MIN_VALUE + 1) exactly when discontinuity is false. A
                    // pending discontinuity is dropped when the period and requested position
                    // equal the current ones.
                    if (player.pendingDiscontinuity) {
                        if (((PlaybackState) update.info).periodId.equals(player.playbackInfo.periodId)
                                && ((PlaybackState) update.info).requestedPositionUs == player.playbackInfo.positionUs) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            // For a non-ad period in a non-empty timeline, the requested position
                            // is shifted by the period's positionInWindowUs. Example: requested
                            // 2,000,000 with an offset of 500,000 gives 2,500,000. Otherwise the
                            // requested position is used as is.
                            if (!timeline.isEmpty() && !((PlaybackState) update.info).periodId.isAd()) {
                                PlaybackState state = (PlaybackState) update.info;
                                PeriodId periodId = state.periodId;
                                long requestedPositionUs = state.requestedPositionUs;
                                Object uid = periodId.uid;
                                Period period = player.period;
                                timeline.getPeriodByUid(uid, period);
                                discontinuityPositionUs = requestedPositionUs + period.positionInWindowUs;
                            } else {
                                discontinuityPositionUs = ((PlaybackState) update.info).requestedPositionUs;
                            }
                        } else {
                            discontinuityPositionUs = -9223372036854775807L;
                        }
                    } else {
                        discontinuityPositionUs = -9223372036854775807L;
                        discontinuity = false;
                    }
                    // The pending flag is cleared before the update, so the next batch of updates
                    // starts without a discontinuity.
                    player.pendingDiscontinuity = false;
                    player.updatePlaybackInfo((PlaybackState) update.info, 1, player.pendingPlayWhenReadyReason, discontinuity,
                            player.pendingDiscontinuityReason, discontinuityPositionUs, -1, false);
                }
                return;
            }
            case 13: {
                PlayerMessage message = (PlayerMessage) this.payload;
                try {
                    synchronized (message) {}
                    try {
                        // The finally block marks the message processed even when handleMessage
                        // throws, so anything waiting on it is released.
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        message.markProcessed(true);
                    }
                    return;
                } catch (PlayerException error) {
                    Checks.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
                    // A PlayerException is logged and rethrown unchecked, so it ends run() on the
                    // calling thread.
                    throw new RuntimeException(error);
                }
            }
            case 14:
                for (ConstraintListener listener : (List<ConstraintListener>) this.target) {
                    // The tracker's state field is read again for each listener in the target
                    // list.
                    listener.onChanged(((StateTracker) this.payload).state);
                }
                return;
            case 15: {
                // The value is read from the provider on the thread running this task, then passed
                // to the listener.
                int value = ((ValueProvider) this.target).currentValue();
                ((ValueListener) this.payload).onValue(value);
                return;
            }
            case 16: {
                L1_2 holder = (L1_2) this.target;
                CounterSet counters = (CounterSet) this.payload;
                synchronized (counters) {}
                ComponentListener listener = (ComponentListener) holder.x;
                int sdkLevel = Platform.SDK_LEVEL;
                EventCollector collector = listener.player.analytics;
                // Reports an analytics event at the event time for the queue's readingId, with
                // 1013 and an IndexedEvent built from 27.
                collector.sendEvent(collector.eventTimeFor(collector.queue.readingId), 1013, new IndexedEvent(27));
                return;
            }
            case 17:
                releaseAudioTrack();
                return;
            case 18: {
                ListenerRelay relay = (ListenerRelay) this.target;
                int sdkLevel = Platform.SDK_LEVEL;
                PlayerImpl player = ((ComponentListener) relay.listener).player;
                // The new size is stored on the player before listeners are notified, so a
                // listener that reads player.videoSize sees the new value.
                VideoDimensions videoSize = player.videoSize = (VideoDimensions) this.payload;
                VideoSizeEvent event = new VideoSizeEvent(videoSize);
                player.listeners.send(25, event);
                return;
            }
            case 19: {
                ListenerRelay relay = (ListenerRelay) this.target;
                CounterSet counters = (CounterSet) this.payload;
                synchronized (counters) {}
                ComponentListener listener = (ComponentListener) relay.listener;
                int sdkLevel = Platform.SDK_LEVEL;
                EventCollector collector = listener.player.analytics;
                // One event time is computed and used both for sending and inside the deferred
                // call, so the two carry the same time.
                EventTime eventTime = collector.eventTimeFor(collector.queue.readingId);
                collector.sendEvent(eventTime, 1020, new DeferredCall(eventTime, counters, 21));
                return;
            }
            case 20: {
                GaugeRecorder recorder = (GaugeRecorder) this.target;
                GaugeSample sample = (GaugeSample) this.payload;
                // Passes the sample's key and value to the recorder.
                recorder.record(sample.key, sample.value);
                return;
            }
            case 21: {
                SurfaceBridge bridge = (SurfaceBridge) this.target;
                SurfaceTexture oldTexture = bridge.texture;
                Surface oldSurface = bridge.surface;
                SurfaceTexture texture;
                // The new surface is installed and every listener's player switched to it before
                // the old texture and surface are released, so no player is left on a released
                // surface.
                Surface surface = new Surface(texture = (SurfaceTexture) this.payload);
                bridge.texture = texture;
                bridge.surface = surface;
                for (ComponentListener listener : bridge.listeners) {
                    listener.player.setOutputSurface(surface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 22: {
                // The work id is passed to the canceller as the UUID's string form.
                String id = ((UUID) this.payload).toString();
                WorkCanceller.cancelById((WorkRuntime) this.target, id);
                return;
            }
            case 23:
                cancelPingWorkers();
                return;
            case 24: {
                SessionReference reference = (SessionReference) this.target;
                SessionManager manager = reference.manager;
                // A session is acquired only while the manager's refCount is non-zero and the
                // reference is not released; otherwise the task does nothing.
                if (manager.refCount != 0 && !reference.released) {
                    Looper looper = manager.looper;
                    // getClass() serves as a null check; a manager with no looper throws
                    // NullPointerException here.
                    looper.getClass();
                    TrackFormat format = (TrackFormat) this.payload;
                    reference.session = manager.acquire(looper, reference.dispatcher, format, false);
                    // The reference is added to the manager's references only after its session
                    // has been acquired.
                    manager.references.add(reference);
                }
                return;
            }
            case 25:
                saveStatusFile();
                return;
            case 26:
                showIncognitoFiles();
                return;
            case 27:
                updateIncognitoList();
                return;
            case 28:
                showMediaFiles();
                return;
            default: {
                // Any kind without its own case ends here, including 29, which showMediaFiles
                // posts to the UI thread. With no RecyclerView, only the progress bar is hidden.
                MediaFragment mediaFragment = (MediaFragment) this.target;
                if (mediaFragment.recyclerView != null) {
                    mediaFragment.mediaFiles = (ArrayList) this.payload;
                    // The adapter is created once with argument 1 and attached. Later runs reuse
                    // it and only replace its data along with the native ads.
                    if (mediaFragment.adapter == null) {
                        mediaFragment.adapter = new MediaAdapter(1);
                        mediaFragment.recyclerView.setAdapter(mediaFragment.adapter);
                    }
                    mediaFragment.adapter.updateData(mediaFragment.mediaFiles, mediaFragment.nativeAds);
                    // Posts the visibility task with 1 on success; the error path in
                    // showMediaFiles posts it with 0.
                    mediaFragment.hostContext.runOnUiThread(new ListVisibilityTask(mediaFragment, 1));
                    mediaFragment.progressBar.setVisibility(View.GONE);
                } else {
                    Log.e("MediaFragment", "RecyclerView is null");
                    mediaFragment.progressBar.setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    /**
     * Flushes and releases the track, then in finally closes the payload and decrements the shared
     * active count, so both happen even if release throws.
     */
    private void releaseAudioTrack() {
        AudioTrack audioTrack = (AudioTrack) this.target;
        Releasable releasable = (Releasable) this.payload;
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            releasable.close();
            synchronized (AudioOutput.LOCK) {
                // The last release shuts the shared executor down and clears the field. Example: a
                // count of 2 drops to 1 and keeps the executor; 1 dropping to 0 shuts it down.
                if (--AudioOutput.activeCount == 0) {
                    AudioOutput.executor.shutdown();
                    AudioOutput.executor = null;
                }
            }
        }
    }

    private void cancelPingWorkers() {
        // Selects ids of work specs tagged with the ping tag whose state is not 2, 3 or 5, then
        // cancels each one through the payload runtime.
        WorkSpecQueries queries = ((WorkDatabase) this.target).u();
        SqlQuery query = SqlQuery.acquire(1,
                "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
        // Binds the tag to the query's only placeholder, index 1.
        query.bindString(1, "offline_ping_sender_work");
        WorkDatabase database = queries.database;
        database.b();
        Cursor cursor = database.m(query, null);
        ArrayList<String> workSpecIds;
        try {
            // All ids are read into a list so the cursor can be closed before any cancel runs.
            workSpecIds = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                workSpecIds.add(cursor.getString(0));
            }
        } finally {
            // The cursor is closed and the query released even when reading a row fails.
            cursor.close();
            query.release();
        }
        for (String workSpecId : workSpecIds) {
            WorkCanceller.cancelById((WorkRuntime) this.payload, workSpecId);
        }
    }

    private void showIncognitoFiles() {
        // future.get() blocks the thread running this task until the list is ready. The list is
        // then posted to the UI thread as kind 27.
        Future future = (Future) this.payload;
        PickerFragment pickerFragment = (PickerFragment) this.target;
        try {
            ArrayList newList = (ArrayList) future.get();
            pickerFragment.hostContext.runOnUiThread(new DispatchRunnable(pickerFragment, 27, newList));
        } catch (Exception e) {
            Log.e("IncognitoFragment", "Error retrieving files", e);
            // On any failure, including interruption, the error is logged and VisibilityUpdater is
            // posted with 0 instead of a list.
            pickerFragment.hostContext.runOnUiThread(new VisibilityUpdater(pickerFragment, 0));
        }
    }

    private void updateIncognitoList() {
        PickerFragment pickerFragment = (PickerFragment) this.target;
        // With no RecyclerView the list is not stored and only the progress bar is hidden.
        if (pickerFragment.recyclerView != null) {
            pickerFragment.items = (ArrayList) this.payload;

            if (pickerFragment.adapter == null) {
                // Created once with argument 0, unlike the media list, which uses 1; later runs
                // reuse the adapter.
                pickerFragment.adapter = new MediaAdapter(0);
                pickerFragment.recyclerView.setAdapter(pickerFragment.adapter);
            }

            pickerFragment.adapter.updateData(pickerFragment.items, pickerFragment.nativeAds);
            // Posts VisibilityUpdater with 1 after the data is set; the failure path in
            // showIncognitoFiles uses 0.
            pickerFragment.hostContext.runOnUiThread(new VisibilityUpdater(pickerFragment, 1));
            pickerFragment.progressBar.setVisibility(View.GONE);
        } else {
            Log.e("IncognitoFragment", "RecyclerView is null");
            pickerFragment.progressBar.setVisibility(View.GONE);
        }
    }

    private void showMediaFiles() {
        // Same flow as showIncognitoFiles, but the list is posted as kind 29, which the default
        // branch of run() handles.
        Future future = (Future) this.payload;

        MediaFragment mediaFragment = (MediaFragment) this.target;
        try {
            ArrayList newMediaFiles = (ArrayList) future.get();
            mediaFragment.hostContext.runOnUiThread(new DispatchRunnable(mediaFragment, 29, newMediaFiles));
        } catch (Exception e) {
            Log.e("MediaFragment", "Error retrieving files", e);
            mediaFragment.hostContext.runOnUiThread(new ListVisibilityTask(mediaFragment, 0));
        }
    }

    private void saveStatusFile() {
        // Copies the item's file into the public Downloads directory under a folder named after
        // the app's name string and its Status subfolder, with up to three attempts.
        ChatAdapter chatAdapter = (ChatAdapter) this.target;
        MediaItem statusItem = (MediaItem) this.payload;
        String originalPath = statusItem.path;
        androidx.datastore.preferences.protobuf.DebugLog.log("Original path: ", originalPath, "StatusAdapter");

        // The adapter's items field holds the Activity used for resources, the content resolver
        // and posting to the UI thread.
        Activity activity = (Activity) chatAdapter.items;
        String incognitoFolderName = activity.getResources().getString(R.string.app_name);

        File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File incognitoDir = new File(downloadDir, incognitoFolderName);
        File statusDir = new File(incognitoDir, "Status");
        if (!statusDir.exists()) {
            // A false result from mkdirs is only logged; the copy is still attempted and would
            // fail when the output is opened.
            boolean dirCreated = statusDir.mkdirs();
            Log.d("StatusAdapter", "WhatsApp status directory created: " + dirCreated);
        }

        // The extension keeps its dot, e.g. "/s/a.mp4" gives ".mp4". A name with no dot, or with
        // only a leading one, gives none.
        int dotIndex = originalPath.lastIndexOf('.');
        String ext = dotIndex > originalPath.lastIndexOf('/') + 1 ? originalPath.substring(dotIndex) : "";

        // Example: a time of 1234 and extension ".mp4" give "Status_1234.mp4".
        String destinationFileName = "Status_" + System.currentTimeMillis() + ext;
        // The name is fixed before the loop, so every retry writes the same destination file.
        File destinationFile = new File(statusDir, destinationFileName);

        int attempt = 0;
        int maxAttempts = 3;
        boolean fileSaved = false;

        // The loop ends on the first success or after the third attempt.
        while (attempt < maxAttempts && !fileSaved) {
            attempt++;
            try {
                Log.d("StatusAdapter", "Attempt " + attempt + " to download file.");

                Uri uri = Uri.parse(originalPath);
                Log.d("StatusAdapter", "Parsed URI: " + uri);

                // From Android Q the path is read as a Uri through the content resolver; below
                // that it is opened as a plain file path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    InputStream inputStream = activity.getContentResolver().openInputStream(uri);
                    try {
                        if (inputStream == null) {
                            // A resolver that returns null counts as an IOException, so it uses up
                            // one attempt like any read failure.
                            throw new IOException("Unable to open input stream for URI: " + uri);
                        }
                        try (OutputStream outputStream = new FileOutputStream(destinationFile)) {
                            byte[] buffer = new byte[1024];
                            int bytesRead;
                            // Copies in 1024-byte chunks until read returns 0 or -1.
                            while ((bytesRead = inputStream.read(buffer)) > 0) {
                                outputStream.write(buffer, 0, bytesRead);
                            }
                        }
                        Log.d("StatusAdapter", "File saved successfully: " + destinationFile.getAbsolutePath());
                    } catch (Throwable error) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable closeError) {
                                error.addSuppressed(closeError);
                            }
                        }
                        throw error;
                    }

                    // Once the copy is written, a failure no longer leads to another attempt
                    fileSaved = true;
                    // On success the input stream is closed here, since the catch above closes it
                    // only on failure.
                    inputStream.close();

                } else {

                    File sourceFile = new File(originalPath);

                    if (!destinationFile.exists()) {
                        // The result of createNewFile is only logged; the output stream below
                        // opens the file either way.
                        boolean fileCreated = destinationFile.createNewFile();
                        Log.d("StatusAdapter", "Destination file created: " + fileCreated);
                    }

                    // Both streams are closed by try-with-resources even if a read or write fails.
                    try (InputStream inputStream = new FileInputStream(sourceFile);
                         OutputStream outputStream = new FileOutputStream(destinationFile)) {

                        byte[] buffer = new byte[1024];
                        int bytesRead;
                        while ((bytesRead = inputStream.read(buffer)) > 0) {
                            outputStream.write(buffer, 0, bytesRead);
                        }
                    }
                    Log.d("StatusAdapter", "File copied successfully to: " + destinationFile.getAbsolutePath());

                    fileSaved = true;
                }

                // Both branches reach this scan after a successful copy, so the new file is
                // indexed by the media scanner; MediaScanLogger receives the callback.
                MediaScannerConnection.scanFile(activity, new String[]{destinationFile.getAbsolutePath()}, null,
                        new MediaScanLogger());

                // Posts the success toast with argument 0 to the UI thread.
                activity.runOnUiThread(new ToastRunnable(chatAdapter, 0));
            } catch (IOException | SecurityException e) {
                // Each failure is logged with its attempt number, and the loop retries.
                Log.e("StatusAdapter", "Error saving file on attempt " + attempt, e);

                // The failure toast is shown only after the third failed attempt. Example: fail,
                // fail, succeed gives one success toast and no failure toast.
                if (attempt == maxAttempts) {
                    activity.runOnUiThread(new ToastRunnable(chatAdapter, 1));
                }
            }
        }
    }
}
