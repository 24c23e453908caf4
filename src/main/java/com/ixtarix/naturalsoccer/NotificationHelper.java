/*
 * Builds platform Notification objects. addAction turns an ActionCompat.ActionItem into a
 * Notification.Action carrying its remote inputs, extras and generated-replies flag.
 * NotificationBuilderWrapper fills one Notification.Builder from a template Notification plus many
 * explicit values, and appendAction routes actions through addAction into that same builder.
 * build() then applies the group alert rule, stripping sound and vibration from either the group
 * summary or its children according to groupAlertBehavior.
 */
package com.ixtarix.naturalsoccer;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;

class NotificationHelper {
    /**
     * Each call adds one new action to the builder, so passing the same item twice yields two
     * actions.
     */
    public static void addAction(Notification.Builder builder, ActionCompat.ActionItem action) {
        Notification.Action.Builder actionBuilder =
                new Notification.Action.Builder(
                        action.getIcon(), action.getTitle(), action.getActionIntent());

        // With no remote inputs none are attached; otherwise every converted RemoteInput is added
        // in array order.
        if (action.getRemoteInputs() != null) {
            RemoteInput[] remoteInputs = RemoteInputs.toRemoteInputs(action.getRemoteInputs());
            for (RemoteInput remoteInput : remoteInputs) {
                actionBuilder.addRemoteInput(remoteInput);
            }
        }


        // The extras are copied into a new Bundle, so the flag written below never lands in the
        // item's own bundle.
        Bundle actionExtras;
        if (action.getExtras() != null) {
            actionExtras = new Bundle(action.getExtras());
        } else {
            actionExtras = new Bundle();
        }
        // The generated-replies flag is written both as an extra under this key and through the
        // builder setter, so readers of either see the same value.
        actionExtras.putBoolean("android.support.allowGeneratedReplies",
                action.getAllowGeneratedReplies());
        actionBuilder.setAllowGeneratedReplies(action.getAllowGeneratedReplies());


        actionBuilder.addExtras(actionExtras);

        builder.addAction(actionBuilder.build());
    }


    /**
     * Holds a single Notification.Builder that the constructor fills, that appendAction adds to,
     * and that build() turns into the final Notification.
     */
    public static class NotificationBuilderWrapper
            implements ActionAppender, BuilderProvider {
        private Notification.Builder builder;
        /**
         * Value 0, 1 or 2, applied only in build(), because the builder itself is never given it.
         */
        private int groupAlertBehavior;

        public NotificationBuilderWrapper(Context context, Notification notification, CharSequence contentTitle, CharSequence contentText, CharSequence contentInfo, RemoteViews tickerView, int number, PendingIntent contentIntent, PendingIntent fullScreenIntent, Bitmap largeIcon, int progressMax, int progress, boolean progressIndeterminate, boolean showWhen, boolean usesChronometer, int priority, CharSequence subText, boolean localOnly, String category, ArrayList<String> people, Bundle extras, int color, int visibility, Notification publicVersion, String groupKey, boolean groupSummary, String sortKey, CharSequence[] remoteInputHistory, RemoteViews contentView, RemoteViews bigContentView, RemoteViews headsUpContentView, int groupAlertBehavior) {
            // Values held on the template Notification (when, icon, content view, ticker, sound,
            // vibrate, lights, delete intent, defaults and flags) come from notification, and the
            // rest come from the arguments. Each flag bit becomes its own boolean; for example,
            // FLAG_AUTO_CANCEL set gives setAutoCancel(true), and FLAG_HIGH_PRIORITY supplies the
            // full-screen intent's highPriority argument.
            builder = new Notification.Builder(context)
                    .setWhen(notification.when)
                    .setShowWhen(showWhen)
                    .setSmallIcon(notification.icon, notification.iconLevel)
                    .setContent(notification.contentView)
                    .setTicker(notification.tickerText, tickerView)
                    .setSound(notification.sound, notification.audioStreamType)
                    .setVibrate(notification.vibrate)
                    .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                    .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                    .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                    .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                    .setDefaults(notification.defaults)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setSubText(subText)
                    .setContentInfo(contentInfo)
                    .setContentIntent(contentIntent)
                    .setDeleteIntent(notification.deleteIntent)
                    .setFullScreenIntent(fullScreenIntent,
                            (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                    .setLargeIcon(largeIcon)
                    .setNumber(number)
                    .setUsesChronometer(usesChronometer)
                    .setPriority(priority)
                    .setProgress(progressMax, progress, progressIndeterminate)
                    .setLocalOnly(localOnly)
                    .setExtras(extras)
                    .setGroup(groupKey)
                    .setGroupSummary(groupSummary)
                    .setSortKey(sortKey)
                    .setCategory(category)
                    .setColor(color)
                    .setVisibility(visibility)
                    .setPublicVersion(publicVersion)
                    .setRemoteInputHistory(remoteInputHistory);

            // A non-null custom view replaces the one taken from the template by setContent above;
            // null keeps that one.
            if (contentView != null) {
                builder.setCustomContentView(contentView);
            }
            if (bigContentView != null) {
                builder.setCustomBigContentView(bigContentView);
            }
            if (headsUpContentView != null) {
                builder.setCustomHeadsUpContentView(headsUpContentView);
            }

            // people must be non-null, and its entries are added in list order, none for an empty
            // list.
            for (String person : people) {
                builder.addPerson(person);
            }

            this.groupAlertBehavior = groupAlertBehavior;
        }

        @Override
        public void appendAction(ActionCompat.ActionItem action) {
            addAction(builder, action);
        }

        @Override
        public Notification.Builder getBuilder() {
            return builder;
        }

        @Override
        public Notification build() {
            // Example: with groupAlertBehavior 2, a notification that has a group and
            // FLAG_GROUP_SUMMARY set loses its sound and vibration, while a child in the same
            // group is left alone; value 1 does the reverse. A notification with no group, or any
            // value other than 1 or 2, is returned unchanged.
            Notification notif = builder.build();
            // 0 alerts for all, 2 only for children, 1 only for the summary
            if (groupAlertBehavior != 0) {
                if (notif.getGroup() != null && (notif.flags & Notification.FLAG_GROUP_SUMMARY) != 0
                        && groupAlertBehavior == 2) {
                    clearSoundAndVibration(notif);
                }
                if (notif.getGroup() != null && (notif.flags & Notification.FLAG_GROUP_SUMMARY) == 0
                        && groupAlertBehavior == 1) {
                    clearSoundAndVibration(notif);
                }
            }
            return notif;
        }

        /**
         * Both forms of alert are removed, the explicit sound and vibrate pattern and the
         * DEFAULT_SOUND and DEFAULT_VIBRATE bits. For example, defaults of 5 (DEFAULT_SOUND 1 |
         * DEFAULT_LIGHTS 4) becomes 4, which keeps the lights.
         */
        private void clearSoundAndVibration(Notification notif) {
            notif.sound = null;
            notif.vibrate = null;
            notif.defaults &= ~Notification.DEFAULT_SOUND;
            notif.defaults &= ~Notification.DEFAULT_VIBRATE;
        }
    }
}
