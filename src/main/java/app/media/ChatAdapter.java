/*
 * Feeds one list view in one of two modes, fixed by the constructor: mode 0 shows notifications
 * mixed with native ads, and mode 1 shows a grid of media thumbnails. The count, view type, holder
 * creation and binding overrides all switch on mode, and items and executor hold different types
 * in each mode. In mode 0, updateData builds the shown list, c() labels each element as ad or
 * notification, e() inflates the matching layout and d() fills it. Mode 1 binds straight from
 * mediaList.
 */
package app.media;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ads.NativeAdViewHolder;
import com.mivilin.messageseveryone.R;
import chat.ChatHost;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;

import de.hdodenhof.circleimageview.CircleImageView;

import listeners.ItemClickListener;
import models.MediaItem;
import app.model.NotificationItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.Executors;

import y0.a0_2;

/**
 * Adapter for the chat notification list (mode 0) or the media grid (mode 1).
 */
public final class ChatAdapter extends y0.B_2 {

    /**
     * In mode 1 this is a fixed thread pool, and in mode 0 it is the ChatHost. d() casts it to
     * ChatHost only on the mode 0 path.
     */
    public final Object executor;
    /**
     * Set to 1 by the Activity constructor and to 0 by the ChatHost constructor. Every override
     * treats any value other than 0 as the media path.
     */
    public final int mode;
    /**
     * Stays empty in mode 0, where rows come from items instead.
     */
    public final ArrayList<MediaItem> mediaList;
    // The item list in mode 0, the activity in mode 1
    public final Object items;

    public ChatAdapter(Activity activity, ArrayList mediaItem) {
        this.mode = 1;
        // Pool size is the core count but never below 2, so 8 cores give 8 threads and 1 core
        // gives 2.
        this.executor = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
        this.items = activity;
        this.mediaList = mediaItem;
    }


    @Override
    public final int a() {
        switch (this.mode) {
            case 0:
                return ((ArrayList) this.items).size();
            default:
                return this.mediaList.size();
        }
    }

    @Override
    public int c(int position) {
        switch (this.mode) {

            case 0:
                Object object = ((ArrayList) this.items).get(position);
                // Ads get type 1 and notifications get type 0. Any other element gets -1, which
                // e() still inflates as a notification row.
                return object instanceof NativeAd ? 1 : (object instanceof NotificationItem ? 0 : -1);
            default:
                // Mode 1 has a single cell type, so it keeps the superclass default.
                return super.c(position);
        }
    }

    @Override
    public final void d(a0_2 holder, int position) {

        ChatViewHolder chatViewHolder;
        final Object item;
        switch (this.mode) {
            case 0:

                item = ((ArrayList) this.items).get(position);
                final int itemViewType = holder.f;
                // 1 binds an ad and 0 binds a notification row. A holder with any other value is
                // left unchanged.
                if (itemViewType == 1) {
                    ((NativeAdViewHolder) holder).bind((NativeAd) item);
                } else if (itemViewType == 0) {
                    chatViewHolder = (ChatViewHolder) holder;

                    NotificationItem notification = (NotificationItem) item;
                    final TextView dateText = chatViewHolder.dateText;
                    chatViewHolder.nameText.setText(notification.title);
                    chatViewHolder.subtitleText.setText(notification.text);
                    // timeText shows the notification's count, not a time.
                    chatViewHolder.timeText.setText(String.valueOf(notification.count));

                    // Stored stamps are parsed in English. A stamp whose time part is 14:05:00 is
                    // shown as its month/day followed by 02:05 PM.
                    final SimpleDateFormat storedFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                    final SimpleDateFormat shownFormat = new SimpleDateFormat("MM/dd hh:mm a", Locale.ENGLISH);
                    try {
                        final Date parse = storedFormat.parse(notification.timeStamp);
                        // A null parse result shows "Unknown date", and an unparseable stamp shows
                        // "Invalid date" after printing the trace. Either way the rest of the row
                        // still binds.
                        dateText.setText(parse != null ? shownFormat.format(parse) : "Unknown date");
                    } catch (final ParseException ex) {
                        ex.printStackTrace();
                        dateText.setText("Invalid date");
                    }
                    final ImageView appIcon = chatViewHolder.appIcon;
                    final String packageName = notification.packageName;

                    // Only the last listed package keeps this initial 4, because its case assigns
                    // nothing. Any unlisted package drops to -1.
                    int switchPosition = 4;

                    switch (packageName) {
                        default:
                            switchPosition = -1;
                            break;
                        case "org.telegram.messenger":
                            switchPosition = 1;
                            break;
                        case "com.whatsapp.w4b":
                            switchPosition = 0;
                            break;
                        case "com.whatsapp":
                            switchPosition = 2;
                            break;
                        case "com.instagram.android":
                            switchPosition = 3;
                            break;
                        case "com.facebook.orca":
                            break;
                    }
                    // A recycled row may have hidden the icon for an unlisted package.
                    appIcon.setVisibility(View.VISIBLE);
                    // Indexes 0 to 4 each pick a drawable, and -1 hides the icon.
                    switch (switchPosition) {
                        case 4:
                            appIcon.setImageResource(R.drawable.facebook_brands_icon);
                            break;
                        case 3:
                            appIcon.setImageResource(R.drawable.instagram);
                            break;
                        case 2:
                            appIcon.setImageResource(R.drawable.whatsaap_business_);
                            break;
                        case 1:
                            appIcon.setImageResource(R.drawable.telegram);
                            break;
                        case 0:
                            appIcon.setImageResource(R.drawable.whatsaap_business);
                            break;
                        default:
                            appIcon.setVisibility(View.GONE);
                    }
                    CircleImageView avatar = chatViewHolder.avatar;

                    // A null or empty image shows the account drawable. Otherwise the string is
                    // Base64-decoded; if the bytes are not a decodable image, decodeByteArray
                    // returns null and the avatar is cleared.
                    if (notification.image != null && !notification.image.isEmpty()) {
                        byte[] decodedString = Base64.decode(notification.image, android.util.Base64.DEFAULT);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        avatar.setImageBitmap(bitmap);
                    } else {
                        avatar.setImageResource(R.drawable.account);
                    }
                    // Set click listener for the view
                    ItemClickListener lambda = new ItemClickListener((ChatHost) this.executor, 2, notification);
                    // The listener is replaced on every bind, so a recycled row never opens the
                    // notification it showed before.
                    chatViewHolder.a.setOnClickListener(lambda);
                }
                break;
            default:

                MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;

                try {
                    MediaItem mediaItem = this.mediaList.get(position);
                    // Only the URI text's suffix is checked: "clip.mp4" shows the play icon.
                    // Anything else makes it INVISIBLE, which keeps its layout space, unlike GONE.
                    if (mediaItem.uri.toString().endsWith(".mp4")) {
                        mediaViewHolder.playIcon.setVisibility(View.VISIBLE);
                    } else {
                        mediaViewHolder.playIcon.setVisibility(View.INVISIBLE);
                    }
                    Log.e("Errorisnewis", mediaItem.uri.toString());
                    B1.g_2.c(((Activity) this.items).getApplicationContext(), "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                    Glide.a(((Activity) this.items).getApplicationContext()).A_3.b(((Activity) this.items).getApplicationContext()).m(mediaItem.uri).z(mediaViewHolder.thumbnail);
                    mediaViewHolder.thumbnail.setOnClickListener(new MediaOpenClickListener(this, mediaItem, 0));
                    mediaViewHolder.container.setOnClickListener(new MediaOpenClickListener(this, mediaItem, 1));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
        }
    }

    @Override
    public final a0_2 e(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                // Only viewType 1 gets the ad layout. Every other value, including -1 from c(),
                // gets a notification row.
                if (viewType == 1) {
                    View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_native, parent, false);

                    return new NativeAdViewHolder(adView);
                }
                View rowView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.notification_item, parent, false);

                // The row's views are looked up here because ChatViewHolder's constructor leaves
                // its fields null.
                ChatViewHolder chatViewHolder = new ChatViewHolder(rowView);

                chatViewHolder.nameText = rowView.findViewById(R.id.nameText);
                chatViewHolder.subtitleText = rowView.findViewById(R.id.subtitleText);
                chatViewHolder.timeText = rowView.findViewById(R.id.timeText);
                chatViewHolder.dateText = rowView.findViewById(R.id.dateText);

                chatViewHolder.appIcon = rowView.findViewById(R.id.appIcon);
                chatViewHolder.avatar = rowView.findViewById(R.id.avatar);
                return chatViewHolder;
            default:
                // Mode 1 ignores viewType because it has only one cell layout.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_item, parent, false);
                MediaViewHolder mediaViewHolder = new MediaViewHolder(view);

                mediaViewHolder.thumbnail = view.findViewById(R.id.thumbnail);
                mediaViewHolder.playIcon = view.findViewById(R.id.playicon);
                mediaViewHolder.container = view.findViewById(R.id.container);

                return mediaViewHolder;
        }

    }

    /**
     * Only valid in mode 0: in mode 1, items is the Activity, so the ArrayList cast throws and the
     * exception is caught and logged. A null list is logged and returns with the shown list
     * unchanged.
     */
    public void updateData(ArrayList<NotificationItem> realNotifications, ArrayList<NativeAd> realAds) {
        try {
            if (realNotifications == null || realAds == null) {
                Log.e("ChatUpdateDataError", "Notifications or Ads list is null");
                return;
            }

            // Building into a fresh list first means a failure partway through leaves the shown
            // list as it was. items is cleared and refilled in place only after the loop finishes.
            ArrayList<Object> notificationItems = new ArrayList<Object>();

            // Titles seen so far. A later notification with the same title is dropped even if its
            // other fields differ, so the first occurrence wins.
            HashSet<String> uniqueNotificationsSet = new HashSet<String>();
            int count = 0;
            int nativeAdIndex = 0;
            Iterator<NotificationItem> itemIterator = realNotifications.iterator();
            while (itemIterator.hasNext()) {
                NotificationItem item = itemIterator.next();
                if (!uniqueNotificationsSet.contains(item.title)) {
                    notificationItems.add(item);
                    uniqueNotificationsSet.add(item.title);
                    count++;

                    // An ad after every 4th unique notification
                    if (count % 4 == 0 && nativeAdIndex < realAds.size()) {
                        // With 10 unique notifications and 1 ad, the ad follows the 4th
                        // notification. At the 8th no ads remain, so nothing is inserted there.
                        NativeAd ad = realAds.get(nativeAdIndex);

                        notificationItems.add(ad);
                        nativeAdIndex++;
                    }
                }
            }

            ((ArrayList) this.items).clear();
            ((ArrayList) this.items).addAll(notificationItems);
            a.b();
        } catch (Exception e) {
            Log.e("ChatUpdateDataError", "Error in updateData method", e);
        }
    }


    /**
     * In mode 0, items starts empty and shows nothing until updateData fills it.
     */
    public ChatAdapter(ChatHost executor) {
        this.mediaList = new ArrayList<>();
        this.mode = 0;
        this.items = new ArrayList();
        this.executor = executor;
    }
}
