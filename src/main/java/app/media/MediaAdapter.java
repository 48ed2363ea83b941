/*
 * Shows a list in one of three modes chosen by kind at construction: kinds 0 and 1 show Files
 * mixed with NativeAds, and other kinds show HistoryEntry text. For each position, c picks a
 * view-type number from the item's class and file extension. e inflates the layout and builds the
 * holder for that number. d fills the holder from items and attaches click, seek and playback
 * listeners. updateData builds the file-mode list by merging files with ads, and static helpers
 * copy a file into an app-named folder under public Downloads or share it through a chooser.
 */
package app.media;

import W1.F0_2;
import W1.Z_2;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.mivilin.messageseveryone.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.nativead.NativeAd;

import actions.FileActionListener;
import ads.NativeAdViewHolder;
import org.greenrobot.eventbus.EventBus;
import events.MediaScanEvent;
import history.HistoryEntry;
import listeners.HolderClickListener;
import toast.CustomToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Matcher;

import y0.a0_2;

/**
 * Kinds 0 and 1 run the same logic with different holder and listener classes, while any other
 * kind takes the text-row path.
 */
public final class MediaAdapter extends y0.B_2 {
    /**
     * Fixed for the life of the adapter; a, c, d, e and updateData each switch on it, with 0 and 1
     * as file modes and other values as the text mode.
     */
    public final int kind;
    /**
     * Holds the rows in display order: Files and NativeAds in file modes, HistoryEntry objects in
     * the text mode. The list is raw-typed, so c and d check or cast each element themselves.
     */
    public ArrayList items;
    /**
     * Copies file under a new name into a folder named by the app_name string inside public
     * Downloads, then asks the media scanner to index the copy. The MediaScanEvent is posted on
     * the default EventBus before any copying, so subscribers receive it even when the copy later
     * fails.
     */
    public static void copyFileToDownloads(Context context, File file) {
        EventBus.getDefault().post(new MediaScanEvent());
        File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File statusSaverDir = new File(downloadsDir, context.getString(R.string.app_name));

        // The result of mkdirs is not checked; if the folder cannot be made, opening the output
        // stream below throws and the failure toast is shown.
        if (!statusSaverDir.exists()) {
            statusSaverDir.mkdirs();
        }

        // Extract the original filename without the extension
        String originalFileName = file.getName();
        // A name with no dot has no extension, so the whole name is kept.
        int dotIndex = originalFileName.lastIndexOf('.');
        if (dotIndex < 0) {
            dotIndex = originalFileName.length();
        }
        // The split keeps the dot with the extension and uses only the last dot: "clip.mp4" gives
        // "clip" and ".mp4", and "a.b.jpg" gives "a.b" and ".jpg".
        String fileNameWithoutExtension = originalFileName.substring(0, dotIndex);
        // Get the file extension
        String fileExtension = originalFileName.substring(dotIndex);

        // Add a random number to the original filename
        String randomNumber = String.valueOf(new Random().nextInt(10000));
        // nextInt(10000) yields 0 to 9999 with no padding; a draw of 42 turns "clip.mp4" into
        // "clip-42.mp4" and "notes" into "notes-42".
        String newFileName = fileNameWithoutExtension + "-" + randomNumber + fileExtension;

        File destFile = new File(statusSaverDir, newFileName);

        // Both streams are try-with-resources, so they are closed whether the copy finishes or
        // throws, and a failure to open either one lands in the same catch.
        try (InputStream in = new FileInputStream(file);
             OutputStream out = new FileOutputStream(destFile)) {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of file, which ends the loop; each pass writes only the bytes
            // actually read, so the last partial buffer is not padded.
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            // Reached only after every chunk has been written without an exception.
            CustomToast.make(context, context.getResources().getString(R.string.saved_to_downloads), Toast.LENGTH_LONG, R.style.ToastInfoStyle).showToast();
        } catch (IOException e) {
            e.printStackTrace();
            CustomToast.make(context, context.getResources().getString(R.string.save_failed), Toast.LENGTH_LONG, R.style.ToastInfoStyle).showToast();
        }

        // The scan runs after either outcome, so after a failed copy it may be given a partial or
        // missing file; the null MIME-type array and null callback mean no types are passed and no
        // completion callback is received.
        MediaScannerConnection.scanFile(context, new String[]{destFile.getAbsolutePath()}, null, null);
    }
    /**
     * Runs the same steps as copyFileToDownloads in the same order: event first, folder creation,
     * a copy with a 0 to 9999 suffix, a toast, then a scan of the destination path.
     */
    public static void copyFileToDownloadsRescan(Context context, File file) {
        EventBus.getDefault().post(new MediaScanEvent());
        File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File statusSaverDir = new File(downloadsDir, context.getString(R.string.app_name));

        if (!statusSaverDir.exists()) {
            statusSaverDir.mkdirs();
        }

        // Extract the original filename without the extension
        String originalFileName = file.getName();
        int dotIndex = originalFileName.lastIndexOf('.');
        if (dotIndex < 0) {
            dotIndex = originalFileName.length();
        }
        String fileNameWithoutExtension = originalFileName.substring(0, dotIndex);
        // Get the file extension
        String fileExtension = originalFileName.substring(dotIndex);

        // Add a random number to the original filename
        String randomNumber = String.valueOf(new Random().nextInt(10000));
        String newFileName = fileNameWithoutExtension + "-" + randomNumber + fileExtension;

        File destFile = new File(statusSaverDir, newFileName);

        try (InputStream in = new FileInputStream(file);
             OutputStream out = new FileOutputStream(destFile)) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }
            CustomToast.make(context, context.getResources().getString(R.string.saved_to_downloads), Toast.LENGTH_LONG, R.style.ToastInfoStyle).showToast();
        } catch (IOException e) {
            e.printStackTrace();
            CustomToast.make(context, context.getResources().getString(R.string.save_failed), Toast.LENGTH_LONG, R.style.ToastInfoStyle).showToast();
        }

        MediaScannerConnection.scanFile(context, new String[]{destFile.getAbsolutePath()}, null, null);
    }

    /**
     * Offers file to other apps: the URI from FileProvider.d goes in EXTRA_STREAM, type sets the
     * MIME type that receivers filter on, and FLAG_GRANT_READ_URI_PERMISSION lets the chosen app
     * read that content URI.
     */
    public static void shareFile(Context context, File file, String type) {
        Uri fileUri = FileProvider.d(context, file);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        shareIntent.setType(type);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(shareIntent, "Share File"));
    }
    /**
     * Builds the same ACTION_SEND chooser as shareFile, with the same stream, read grant and
     * "Share File" title.
     */
    public static void shareMediaFile(Context context, File file, String type) {
        Uri fileUri = FileProvider.d(context, file);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        shareIntent.setType(type);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(shareIntent, "Share File"));
    }
    /**
     * Kind 1 and the default branch, which covers kind 0, start with a new empty list that
     * updateData later fills.
     */
    public MediaAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.items = new ArrayList();
                return;
            case 2:
                return;
            default:
                this.items = new ArrayList();
                return;
        }
    }

    /**
     * Returns items.size() for every kind, so in file modes the ad rows count alongside the files.
     */
    @Override
    public final int a() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Returns a view-type number for the row: a NativeAd gives 4; a File gives 0 for image
     * extensions, 1 for video, 2 for audio and 3 for anything else; any other object gives -1.
     * Kinds other than 0 and 1 return the superclass value.
     */
    @Override
    public int c(int position) {
        switch (this.kind) {
            case 0:
                Object item = items.get(position);
                // instanceof runs before any cast, so a null element fails both checks and returns
                // -1.
                if (item instanceof NativeAd) {
                    return 4;
                } else if (item instanceof File) {
                    File file = (File) item;
                    // matches must cover the whole name, and the pattern is anchored on the final
                    // extension, so "IMG_1.JPG" gives 0, while "clip.mp4.txt" and "song.m4a" both
                    // give 3.
                    String fileName = file.getName().toLowerCase();
                    if (fileName.matches("(?i).*\\.(jpg|jpeg|png|gif|bmp|webp)$")) {
                        return 0;
                    } else if (fileName.matches("(?i).*\\.(mp4|avi|mov|mkv)$")) {
                        return 1;
                    } else if (fileName.matches("(?i).*\\.(mp3|wav|aac|opus|flac)$")) {
                        return 2;
                    } else {
                        return 3;
                    }
                }
                // e has no case for -1, so such a row gets a null holder there.
                return -1;
            case 1:
                // Kind 1 applies exactly the same class and extension rules as kind 0.
                Object entry = items.get(position);
                if (entry instanceof NativeAd) {
                    return 4;
                } else if (entry instanceof File) {
                    File file = (File) entry;
                    String fileName = file.getName().toLowerCase();
                    if (fileName.matches("(?i).*\\.(jpg|jpeg|png|gif|bmp|webp)$")) {
                        return 0;
                    } else if (fileName.matches("(?i).*\\.(mp4|avi|mov|mkv)$")) {
                        return 1;
                    } else if (fileName.matches("(?i).*\\.(mp3|wav|aac|opus|flac)$")) {
                        return 2;
                    } else {
                        return 3;
                    }
                }
                return -1;
            default:
                return super.c(position);
        }
    }

    /**
     * Fills holder from items.get(position). In file modes a File row is bound according to the
     * holder subclass, and a NativeAd is passed to NativeAdViewHolder.bind. In the text mode, the
     * HistoryEntry text is linkified and its time is reformatted. Each cast expects the holder
     * class that e creates for the same case number.
     */
    @Override
    public final void d(a0_2 holder, int position) {
        switch (this.kind) {
            case 0:
                Object item = items.get(position);
                if (item instanceof File) {
                    File file = (File) item;
                    Locale defaultLocale = Locale.getDefault();
                    // The default locale supplies month names and the AM/PM marker, and the
                    // pattern has no year; a file last changed at 14:05 shows its time as "02:05
                    // PM".
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM hh:mm a", defaultLocale);
                    String formattedDate = dateFormat.format(file.lastModified());

                    switch (holder.f) {
                        case 0:
                            // Image rows hand file and thumbnail to a Glide request and put the
                            // date in nameText and the file name in dateText. ImageClickListener
                            // is attached to thumbnail, typeIcon and checkIcon, with 0, 1 and 2 as
                            // its last argument.
                            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
                            Context context = photoViewHolder.a.getContext();
                            B1.g_2.c(context,
                                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                            com.bumptech.glide.l_2 requestManager = com.bumptech.glide.b_2.a(context).A_3.b(context);
                            new com.bumptech.glide.j(requestManager.w, requestManager, Drawable.class, requestManager.x).B(file).z(photoViewHolder.thumbnail);
                            photoViewHolder.nameText.setText(formattedDate);
                            photoViewHolder.dateText.setText(file.getName());
                            photoViewHolder.thumbnail.setOnClickListener(new ImageClickListener(photoViewHolder, file, 0));
                            photoViewHolder.typeIcon.setOnClickListener(new ImageClickListener(photoViewHolder, file, 1));
                            photoViewHolder.checkIcon.setOnClickListener(new ImageClickListener(photoViewHolder, file, 2));
                            break;
                        case 1:
                            // Video rows reuse the itemBinding player that e attached to this
                            // holder, passing it Z_2.a of the file's URI and then calling c,
                            // instead of building a player on each bind. FileActionListener on the
                            // thumbnail gets 3, and VideoClickListener on the two icons gets 0 and
                            // 1.
                            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                            videoViewHolder.itemBinding.e0(Z_2.a(Uri.fromFile(file)));
                            videoViewHolder.itemBinding.c();
                            videoViewHolder.nameText.setText(formattedDate);
                            videoViewHolder.dateText.setText(file.getName());
                            videoViewHolder.thumbnail.setOnClickListener(new FileActionListener(videoViewHolder, 3, file));
                            videoViewHolder.typeIcon.setOnClickListener(new VideoClickListener(videoViewHolder, file, 0));
                            videoViewHolder.playIcon.setOnClickListener(new VideoClickListener(videoViewHolder, file, 1));
                            break;
                        case 2:
                            // Audio rows store file on the holder and build a new W1.B_2 player
                            // from the holder's context on every bind. They feed it the file URI
                            // and register a PlaybackTimeListener through H. The play button, the
                            // share and open buttons, and the seek bar get listeners with 6, 0 and
                            // 1, and 0.
                            AudioViewHolder audioViewHolder = (AudioViewHolder) holder;
                            audioViewHolder.file = file;
                            audioViewHolder.titleText.setText(file.getName());
                            audioViewHolder.totalTimeText.setText(formattedDate);
                            W1.B_2 mediaPlayer = new W1.p_2(audioViewHolder.a.getContext()).a();
                            mediaPlayer.e0(Z_2.a(Uri.fromFile(file)));
                            mediaPlayer.c();
                            mediaPlayer.H.a(new PlaybackTimeListener(audioViewHolder, mediaPlayer, 0));
                            audioViewHolder.playButton.setOnClickListener(new HolderClickListener(audioViewHolder, 6));
                            audioViewHolder.shareButton.setOnClickListener(new FileOpenClickListener(audioViewHolder, file, 0));
                            audioViewHolder.openButton.setOnClickListener(new FileOpenClickListener(audioViewHolder, file, 1));
                            audioViewHolder.seekBar.setOnSeekBarChangeListener(new ProgressChangeListener(audioViewHolder, 0));
                            break;
                        // Rows for any other file type show the date, the name and an extension
                        // label, with FileShareClickListener on thumbnail and typeIcon.
                        case 3:
                            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                            imageViewHolder.nameText.setText(formattedDate);
                            imageViewHolder.sizeText.setText(file.getName());
                            imageViewHolder.thumbnail.setOnClickListener(new FileShareClickListener(imageViewHolder, file, 0));
                            imageViewHolder.typeIcon.setOnClickListener(new FileShareClickListener(imageViewHolder, file, 1));

                            // The label is the text after the last dot, upper-cased: "report.pdf"
                            // gives "PDF", while "README" and "archive." both give an empty label.
                            String fileName = file.getName();
                            int lastDotIndex = fileName.lastIndexOf(".");
                            String fileExtension = "" ;
                            if (lastDotIndex != -1) {
                                fileExtension = fileName.substring(lastDotIndex + 1);
                                fileExtension = fileExtension.toUpperCase();
                            }
                            imageViewHolder.dateText.setText(fileExtension);
                            break;
                    }
                } else if (item instanceof NativeAd) {
                    // NativeAd rows have no File, so they skip the date formatting and go straight
                    // to bind; an element that is neither class is left unbound.
                    NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
                    nativeAdViewHolder.bind((NativeAd) item);
                }
                return;
            // Kind 1 repeats kind 0's binding with the Status and AudioPlayer holder classes.
            // FileActionListener gets 4 here instead of 3, and PlaybackTimeListener and
            // ProgressChangeListener get 1 instead of 0.
            case 1:
                Object entry = items.get(position);
                if (entry instanceof File) {
                    File file = (File) entry;
                    Locale defaultLocale = Locale.getDefault();
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM hh:mm a", defaultLocale);
                    String formattedDate = dateFormat.format(file.lastModified());

                    switch (holder.f) {
                        case 0:
                            StatusImageViewHolder imageViewHolder = (StatusImageViewHolder) holder;
                            Context context = imageViewHolder.a.getContext();
                            B1.g_2.c(context,
                                    "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                            com.bumptech.glide.l_2 requestManager = com.bumptech.glide.b_2.a(context).A_3.b(context);
                            new com.bumptech.glide.j(requestManager.w, requestManager, Drawable.class, requestManager.x).B(file).z(imageViewHolder.thumbnail);
                            imageViewHolder.nameText.setText(formattedDate);
                            imageViewHolder.dateText.setText(file.getName());
                            imageViewHolder.thumbnail.setOnClickListener(new StatusImageClickListener(imageViewHolder, file, 0));
                            imageViewHolder.typeIcon.setOnClickListener(new StatusImageClickListener(imageViewHolder, file, 1));
                            imageViewHolder.checkIcon.setOnClickListener(new StatusImageClickListener(imageViewHolder, file, 2));
                            break;
                        case 1:
                            StatusVideoViewHolder videoViewHolder = (StatusVideoViewHolder) holder;
                            videoViewHolder.itemBinding.e0(Z_2.a(Uri.fromFile(file)));
                            videoViewHolder.itemBinding.c();
                            videoViewHolder.nameText.setText(formattedDate);
                            videoViewHolder.dateText.setText(file.getName());
                            videoViewHolder.thumbnail.setOnClickListener(new FileActionListener(videoViewHolder, 4, file));
                            videoViewHolder.typeIcon.setOnClickListener(new StatusVideoClickListener(videoViewHolder, file, 0));
                            videoViewHolder.playIcon.setOnClickListener(new StatusVideoClickListener(videoViewHolder, file, 1));
                            break;
                        case 2:
                            // Here the date goes to dateText, and both thumbnail and shareButton
                            // get AudioClickListener, with 0 and 1.
                            AudioPlayerHolder audioPlayerHolder = (AudioPlayerHolder) holder;
                            audioPlayerHolder.file = file;
                            audioPlayerHolder.titleText.setText(file.getName());
                            audioPlayerHolder.dateText.setText(formattedDate);
                            W1.B_2 mediaPlayer = new W1.p_2(audioPlayerHolder.a.getContext()).a();
                            mediaPlayer.e0(Z_2.a(Uri.fromFile(file)));
                            mediaPlayer.c();
                            mediaPlayer.H.a(new PlaybackTimeListener(audioPlayerHolder, mediaPlayer, 1));
                            audioPlayerHolder.playPauseButton.setOnClickListener(new HolderClickListener(audioPlayerHolder, 7));
                            audioPlayerHolder.thumbnail.setOnClickListener(new AudioClickListener(audioPlayerHolder, file, 0));
                            audioPlayerHolder.shareButton.setOnClickListener(new AudioClickListener(audioPlayerHolder, file, 1));
                            audioPlayerHolder.seekBar.setOnSeekBarChangeListener(new ProgressChangeListener(audioPlayerHolder, 1));
                            break;
                        case 3:
                            FileViewHolder fileViewHolder = (FileViewHolder) holder;
                            fileViewHolder.nameText.setText(formattedDate);
                            fileViewHolder.sizeText.setText(file.getName());
                            fileViewHolder.thumbnail.setOnClickListener(new FileClickListener(fileViewHolder, file, 0));
                            fileViewHolder.typeIcon.setOnClickListener(new FileClickListener(fileViewHolder, file, 1));

                            String fileName = file.getName();
                            int lastDotIndex = fileName.lastIndexOf(".");
                            String fileExtension = "" ;
                            if (lastDotIndex != -1) {
                                fileExtension = fileName.substring(lastDotIndex + 1);
                                fileExtension = fileExtension.toUpperCase();
                            }
                            fileViewHolder.dateText.setText(fileExtension);
                            break;
                    }
                } else if (entry instanceof NativeAd) {
                    NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
                    nativeAdViewHolder.bind((NativeAd) entry);
                }
                return;
            // The text mode expects every element to be a HistoryEntry and casts without checking.
            default:
                TextViewHolder textViewHolder = (TextViewHolder) holder;
                HistoryEntry historyEntry = (HistoryEntry) this.items.get(position);
                String input = historyEntry.text;
                // Only text containing "http" is scanned. Each Patterns.WEB_URL match becomes a
                // URLSpan whose target is the matched text, and SPAN_EXCLUSIVE_EXCLUSIVE keeps
                // insertions at a link's edges out of the link. Text without "http" is shown
                // plain, so bare domains in it are not linked.
                if (input.contains("http")) {
                    SpannableString spannableString = new SpannableString(input);
                    Matcher matcher = Patterns.WEB_URL.matcher(spannableString);
                    while (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();
                        String urlString = matcher.group();
                        URLSpan urlSpan = new URLSpan(urlString);
                        spannableString.setSpan(urlSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    textViewHolder.titleText.setText(spannableString);
                    // LinkMovementMethod lets the spans respond to taps; without it the links
                    // would be styled but not clickable.
                    textViewHolder.titleText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    textViewHolder.titleText.setText(input);
                }
                String string = historyEntry.time;
                // The stored form is parsed and reshown without the year, both with the English
                // locale so the result does not vary with device settings; an hour of 14 is shown
                // as 02 with PM.
                SimpleDateFormat storedFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                SimpleDateFormat shownFormat = new SimpleDateFormat("MM/dd hh:mm a", Locale.ENGLISH);
                try {
                    Date date = storedFormat.parse(string);
                    String formattedDate = shownFormat.format(date);
                    textViewHolder.subtitleText.setText(formattedDate);
                } catch (ParseException e) {
                    // A time that does not parse is shown as stored rather than left blank.
                    e.printStackTrace();
                    textViewHolder.subtitleText.setText(string);
                }
        }
    }

    /**
     * Builds the holder for viewType. In file modes, 0 to 4 select the image, video, audio,
     * other-file and ad layouts, and any other number yields null. The text mode inflates
     * item_text whatever the viewType.
     */
    @Override
    public final a0_2 e(ViewGroup parent, int viewType) {
        a0_2 viewHolder;
        switch (this.kind) {
            case 0:
                switch (viewType) {
                    case 0:
                        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
                        viewHolder = new PhotoViewHolder(view);
                        ((PhotoViewHolder) viewHolder).thumbnail = view.findViewById(R.id.thumbnail);
                        ((PhotoViewHolder) viewHolder).nameText = view.findViewById(R.id.nameText);
                        ((PhotoViewHolder) viewHolder).dateText = view.findViewById(R.id.imageDateText);
                        ((PhotoViewHolder) viewHolder).typeIcon = view.findViewById(R.id.typeIcon);
                        ((PhotoViewHolder) viewHolder).checkIcon = view.findViewById(R.id.checkIcon);
                        break;
                    case 1:
                        View videoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
                        viewHolder = new VideoViewHolder(videoView);
                        PlayerView pvVideoView = videoView.findViewById(R.id.playerView);
                        ((VideoViewHolder) viewHolder).thumbnail = videoView.findViewById(R.id.videoThumbnail);
                        ((VideoViewHolder) viewHolder).nameText = videoView.findViewById(R.id.nameText);
                        ((VideoViewHolder) viewHolder).dateText = videoView.findViewById(R.id.videoDateText);
                        ((VideoViewHolder) viewHolder).typeIcon = videoView.findViewById(R.id.typeIcon);
                        ((VideoViewHolder) viewHolder).playIcon = videoView.findViewById(R.id.checkIcon);
                        // Each video holder gets its own player: the builder is checked and
                        // flagged, an F0_2 is made from it, and that player is set on the
                        // PlayerView with the built-in controller hidden, so d only has to supply
                        // the file.
                        W1.p_2 playerBuilder = new W1.p_2(videoView.getContext());
                        // a player builder may only be built once
                        X2.a_2.m(!playerBuilder.r);
                        playerBuilder.r = true;
                        ((VideoViewHolder) viewHolder).itemBinding = new F0_2(playerBuilder);
                        pvVideoView.setPlayer(((VideoViewHolder) viewHolder).itemBinding);
                        pvVideoView.setUseController(false);
                        break;
                    case 2:
                        // Audio holders are built from the view alone; no child views are looked
                        // up here, unlike the other cases.
                        View audioView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio, parent, false);
                        viewHolder = new AudioViewHolder(audioView);
                        break;
                    case 3:
                        View fileView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
                        // In the other-file layout, extensionText becomes dateText, the typeIcon
                        // view becomes thumbnail and the checkIcon view becomes typeIcon; d
                        // attaches its click listeners to these last two fields.
                        viewHolder = new ImageViewHolder(fileView);
                        ((ImageViewHolder) viewHolder).nameText = fileView.findViewById(R.id.nameText);
                        ((ImageViewHolder) viewHolder).sizeText = fileView.findViewById(R.id.sizeText);
                        ((ImageViewHolder) viewHolder).dateText = fileView.findViewById(R.id.extensionText);
                        ((ImageViewHolder) viewHolder).thumbnail = fileView.findViewById(R.id.typeIcon);
                        ((ImageViewHolder) viewHolder).typeIcon = fileView.findViewById(R.id.checkIcon);
                        break;
                    case 4:
                        View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_native, parent, false);
                        viewHolder = new NativeAdViewHolder(adView);
                        break;
                    default:
                        // A viewType outside 0 to 4, such as the -1 that c returns for an unknown
                        // element, leaves the holder null.
                        viewHolder = null;
                }
                return viewHolder;
            // Kind 1 inflates the same layouts as kind 0 but uses its own holder classes.
            case 1:
                switch (viewType) {
                    case 0:
                        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
                        viewHolder = new StatusImageViewHolder(view);
                        ((StatusImageViewHolder) viewHolder).thumbnail = view.findViewById(R.id.thumbnail);
                        ((StatusImageViewHolder) viewHolder).nameText = view.findViewById(R.id.nameText);
                        ((StatusImageViewHolder) viewHolder).dateText = view.findViewById(R.id.imageDateText);
                        ((StatusImageViewHolder) viewHolder).typeIcon = view.findViewById(R.id.typeIcon);
                        ((StatusImageViewHolder) viewHolder).checkIcon = view.findViewById(R.id.checkIcon);
                        break;
                    case 1:
                        View videoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
                        viewHolder = new StatusVideoViewHolder(videoView);
                        PlayerView pvVideoView = videoView.findViewById(R.id.playerView);
                        ((StatusVideoViewHolder) viewHolder).thumbnail = videoView.findViewById(R.id.videoThumbnail);
                        ((StatusVideoViewHolder) viewHolder).nameText = videoView.findViewById(R.id.nameText);
                        ((StatusVideoViewHolder) viewHolder).dateText = videoView.findViewById(R.id.videoDateText);
                        ((StatusVideoViewHolder) viewHolder).playIcon = videoView.findViewById(R.id.checkIcon);
                        ((StatusVideoViewHolder) viewHolder).typeIcon = videoView.findViewById(R.id.typeIcon);
                        W1.p_2 playerBuilder = new W1.p_2(videoView.getContext());
                        // a player builder may only be built once
                        X2.a_2.m(!playerBuilder.r);
                        playerBuilder.r = true;
                        ((StatusVideoViewHolder) viewHolder).itemBinding = new F0_2(playerBuilder);
                        pvVideoView.setPlayer(((StatusVideoViewHolder) viewHolder).itemBinding);
                        pvVideoView.setUseController(false);
                        break;
                    case 2:
                        View audioView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audio, parent, false);
                        viewHolder = new AudioPlayerHolder(audioView);
                        break;
                    case 3:
                        View fileView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
                        viewHolder = new FileViewHolder(fileView);
                        ((FileViewHolder) viewHolder).nameText = fileView.findViewById(R.id.nameText);
                        ((FileViewHolder) viewHolder).sizeText = fileView.findViewById(R.id.sizeText);
                        ((FileViewHolder) viewHolder).dateText = fileView.findViewById(R.id.extensionText);
                        ((FileViewHolder) viewHolder).thumbnail = fileView.findViewById(R.id.typeIcon);
                        ((FileViewHolder) viewHolder).typeIcon = fileView.findViewById(R.id.checkIcon);
                        break;
                    case 4:
                        View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_native, parent, false);
                        viewHolder = new NativeAdViewHolder(adView);
                        break;
                    default:
                        viewHolder = null;
                }
                return viewHolder;
            default:
                // titleText and subtitleText are looked up once here, so d only has to set their
                // contents.
                View textView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false);
                viewHolder = new TextViewHolder(textView);
                ((TextViewHolder) viewHolder).titleText = textView.findViewById(R.id.titleText);
                ((TextViewHolder) viewHolder).subtitleText = textView.findViewById(R.id.subtitleText);
                return viewHolder;
        }
    }

    /**
     * Replaces items with files interleaved with ads and then calls a.b(); kind 0 and every other
     * kind run identical code. If either list is null, an error is logged and items keeps its old
     * contents.
     */
    public void updateData(ArrayList files, ArrayList ads) {
        switch (this.kind) {
            case 0:
                if (files != null && ads != null) {
                    try {
                        ArrayList mergedList = new ArrayList();
                        int adIndex = 0;

                        int count = 0;
                        // Each element is cast to File, so a non-File element throws; the catch
                        // below logs it, and because the merge is built in a separate list, items
                        // is not touched.
                        for (Object file : files) {
                            mergedList.add((File) file);

                            // Insert an ad after every two items
                            count++;
                            // An ad follows every second file while ads remain: five files and one
                            // ad give f1, f2, ad, f3, f4, f5; with three ads they give f1, f2,
                            // ad1, f3, f4, ad2, f5, and the third ad goes unused. A single file
                            // never gets an ad.
                            if (count % 2 == 0 && adIndex < ads.size()) {
                                mergedList.add(ads.get(adIndex));
                                adIndex++;
                            }
                        }

                        // Clearing happens only after the merge has succeeded, so an exception
                        // during the merge never empties the shown list.
                        items.clear();
                        items.addAll(mergedList);
                        a.b();
                    } catch (Exception e) {
                        Log.e("MediaUpdateDataError", "Error in updateData method", e);
                    }
                } else {
                    Log.e("MediaUpdateDataError", "Files or Ads list is null");
                }
                return;
            // Covers kind 1 and the text mode, casting each element of files to File exactly as
            // kind 0 does.
            default:
                if (files != null && ads != null) {
                    try {
                        ArrayList mergedList = new ArrayList();
                        int adIndex = 0;

                        int count = 0;
                        for (Object file : files) {
                            mergedList.add((File) file);

                            // Insert an ad after every two items
                            count++;
                            if (count % 2 == 0 && adIndex < ads.size()) {
                                mergedList.add(ads.get(adIndex));
                                adIndex++;
                            }
                        }

                        items.clear();
                        items.addAll(mergedList);
                        a.b();
                    } catch (Exception e) {
                        Log.e("MediaUpdateDataError", "Error in updateData method", e);
                    }
                } else {
                    Log.e("MediaUpdateDataError", "Files or Ads list is null");
                }
                return;
        }
    }
}
