/*
 * Drives an audio playlist of Picker items on top of BasePickerMediaPresenter: it keeps the list,
 * the index of the current track, a list adapter and a repeating progress refresh, and pushes
 * every display change through its View interface. init must run first, since getContext and all
 * display calls go through mView, and setPickerArray must supply a non-empty list before any track
 * control, as these index into mArray. Starting a track picks a local file or falls back to the
 * picker's hyperlink, prepares the player and sets it to play; the base class's state callbacks
 * then swap the play icon and refresh progress. Previous and next wrap around the ends of the
 * list.
 */
package com.dorvavo.magclonerreader.reader.picker.media;

import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.dorvavo.azure.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Picker;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

class PickerAudioViewPresenter extends BasePickerMediaPresenter {
    private static final String TAG = "PickerAudioViewPresenter";
    /**
     * Milliseconds into a track; past this, previous restarts the current track instead of moving
     * back.
     */
    private static final int MIN_PROGRESS_FOR_SKIP = 2000;
    /**
     * Has the same name as the base class field and hides it; the injector sets both.
     */
    @Inject AudioManager mAudioManager;
    @Inject FilePathBuilder mFilePathBuilder;
    private View mView;
    private ArrayList<Picker> mArray;
    /**
     * -1 means no track selected; otherwise an index into mArray.
     */
    private int mIndexPlaying = -1;
    private Adapter mAdapter;
    private Issue mIssue;

    @Inject PickerAudioViewPresenter() {
    }


    void init(View view) {
        mView = view;
        updateProgress();
    }

    /**
     * Add array data
     * @param array picker array objects
     */
    void setPickerArray(ArrayList<Picker> array, Issue issue) {
        // mIssue is updated even when the array is null or empty, in which case the previous list
        // is kept.
        mIssue = issue;
        if (array == null || array.size() == 0) {
            return;
        }

        mArray = array;
        // Resets the selection so a track in the new list at the old index is not treated as
        // already playing.
        mIndexPlaying = -1;
        int i = 1;
        for (Picker track : mArray) {
            // Unnamed tracks get the localized audio_track label plus a 1-based number from their
            // position, e.g. the third track becomes that label followed by 3; the name is written
            // back into the Picker itself.
            if (track.getName() == null || track.getName().equals("")) {
                track.setName(getContext().getString(R.string.audio_track) + " " + i);
            }
            i++;
        }
        mView.setSkipButtonsEnabled(mArray.size() > 1);
        createAdapter();
    }

    boolean isPickerPlaying(Picker picker) {
        // Uses Picker.equals, so any picker equal to the current one counts as playing.
        return mIndexPlaying >= 0 && mArray.get(mIndexPlaying).equals(picker);
    }


    /**
     * Start playing a track
     * @param position index of the track in mArray
     */
    void startTrack(int position) {
        // Example: with three tracks, positions 0 to 2 play, while 3 or -1 logs an error and
        // changes nothing.
        if (position > mArray.size() - 1 || position < 0) {
            MCLog.e(TAG, "Track position out of bounds");
            return;
        }
        startPlaying(mArray.get(position));
    }

    void close() {
        mView.hide();
        mView.removeAudioCallback(updateProgressAction);
    }

    void togglePlaying() {
        // IDLE means no media is prepared, so play starts the first track; clearing mIndexPlaying
        // first keeps startPlaying from treating track 0 as already playing.
        if (getPlayer().getPlaybackState() == ExoPlayer.STATE_IDLE) {
            mIndexPlaying = -1;
            startTrack(0);
        } else {
            // Flips between playing and paused; a buffering or paused player counts as not playing
            // and is set to play.
            getPlayer().setPlayWhenReady(!isPlaying());
        }
    }

    void previous() {
        // Example: at 3500 ms previous seeks to 0; at 1500 ms it moves to the prior track,
        // wrapping from the first to the last.
        if (getPlayer().getCurrentPosition() > MIN_PROGRESS_FOR_SKIP) {
            rewind();
        } else {
            startTrack(getPreviousTrackIndex());
        }
    }

    void next() {
        startTrack(getNextTrackIndex());
    }

    @Override Context getContext() {
        return mView.getViewContext();
    }

    @Override void onPlaybackStarted() {
        mView.setPlayButtonImage(R.drawable.ic_audio_pause);
        updateProgress();
    }

    @Override void onPlaybackFinished() {
        mView.setPlayButtonImage(R.drawable.ic_audio_play);
        updateProgress();
    }

    void onDestroy() {
        mView.removeAudioCallback(updateProgressAction);
    }

    /**
     * Open the audio view and play the track content
     * @param picker object representing the picker.
     */
    void startPlaying(@NonNull Picker picker) {
        if(picker == null) {
            MCLog.e(TAG, "Picker is null");
            return;
        }

        // Comparison is by list index, so choosing the current track again does nothing, even
        // while it is paused.
        if (mIndexPlaying == mArray.indexOf(picker)) {
            MCLog.v(TAG, "Track is already playing");
            return;
        }
        mIndexPlaying = mArray.indexOf(picker);
        // Any failure while preparing is logged and swallowed.
        try {
            // Redraws the list so the bold row follows the new index.
            mAdapter.notifyDataSetChanged();
            mView.scrollToPosition(mIndexPlaying);
            mView.setTrackName(picker.getName());
            File savedFile = mFilePathBuilder.getPickerFile(mIssue,picker);
            // A downloaded copy is preferred; otherwise the picker's hyperlink is streamed.
            Uri uri = Uri.parse(savedFile.exists() ? mFilePathBuilder.getPickerPath(mIssue,picker) : picker.getHyperlink());
            prepareMedia(uri);
            getPlayer().setPlayWhenReady(true);
        } catch (Exception e) {
            e.printStackTrace();
            MCLog.e(TAG, "Error loading audio");
        }
        // Runs after a failure too, so the panel opens on every start request that gets past the
        // checks above.
        mView.show();
    }

    /**
     * Caches a row's two TextViews in the row's tag so recycled rows skip findViewById.
     */
    private class ViewHolder {
        TextView title, subTitle;
    }

    private AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                    && focusChange != AudioManager.AUDIOFOCUS_GAIN) {
                //On lose focus
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    mAudioManager.abandonAudioFocus(afChangeListener);
                }
            }
        }
    };

    /**
     * Reads mArray and mIndexPlaying on each call, so notifyDataSetChanged is enough after either
     * changes.
     */
    class Adapter extends BaseAdapter {
        @Override public int getCount() {
            return mArray.size();
        }

        /**
         * Clicks are dispatched by position, so no item or id is needed.
         */
        @Override public Object getItem(int position) {
            return null;
        }

        @Override public long getItemId(int position) {
            return 0;
        }

        @Override public android.view.View getView(int position, android.view.View convertView, ViewGroup parent) {
            android.view.View rowView;
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                rowView = LayoutInflater.from(getContext())
                        .inflate(R.layout.reader_audio_row, parent, false);
                holder.title = (TextView) rowView.findViewById(R.id.pickerAudioRowTitle);
                holder.subTitle = (TextView) rowView.findViewById(R.id.pickerAudioRowSubTitle);
                rowView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
                rowView = convertView;
            }
            holder.title.setText(mArray.get(position).getName());
            // Page numbers are shown 1-based: a picker with page number 4 is labelled with the
            // page string followed by 5.
            holder.subTitle.setText(getContext().getString(R.string.page) + " " + (mArray.get(position).getPageNumber() + 1));
            // Both branches set the typeface because a recycled row may still be bold from an
            // earlier position.
            if (position == mIndexPlaying) {
                holder.title.setTypeface(null, Typeface.BOLD);
                holder.subTitle.setTypeface(null, Typeface.BOLD);
            } else {
                holder.title.setTypeface(null, Typeface.NORMAL);
                holder.subTitle.setTypeface(null, Typeface.NORMAL);
            }
            return rowView;
        }
    }

    /**
     * A single instance so removeAudioCallback can cancel a pending refresh by identity.
     */
    private final Runnable updateProgressAction = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    /**
     * Each call cancels the pending refresh before it may post one, so this method leaves at most
     * one refresh queued.
     */
    void updateProgress() {
        mView.removeAudioCallback(updateProgressAction);
        // Returning while hidden or detached ends the loop; show and attach start it again.
        if (!mView.isVisible()) { return; }
        long position = 0;
        long duration = 0;
        if (getPlayer() != null) {
            position = getPlayer().getCurrentPosition();
            duration = getPlayer().getDuration();
        }
        // Position and duration are milliseconds, narrowed to int for the SeekBar.
        mView.setSeekbarDuration((int) duration);
        mView.setSeekbarProgress((int) position);
        int state = getPlayer() == null ? ExoPlayer.STATE_IDLE : getPlayer().getPlaybackState();

        // Schedule an update if necessary.
        if (state != ExoPlayer.STATE_IDLE && state != ExoPlayer.STATE_ENDED) {
            long delayMs;
            if (getPlayer().getPlayWhenReady() && state == ExoPlayer.STATE_READY) {
                // Aligns the next tick with the next whole second of playback: at 3250 ms the
                // delay is 750 ms, while at 3850 ms it would be 150, which is below 200, so it
                // becomes 1150.
                delayMs = 1000 - (position % 1000);
                if (delayMs < 200) {
                    delayMs += 1000;
                }
            } else {
                // Paused or buffering: poll once a second.
                delayMs = 1000;
            }
            mView.postDelayedRunnable(updateProgressAction, delayMs);
        }
    }

    private boolean isPlaying() {
        // Paused or buffering both count as not playing.
        return getPlayer().getPlaybackState() == ExoPlayer.STATE_READY && getPlayer().getPlayWhenReady();
    }

    /**
     * Seeks to beginning of current track
     */
    private void rewind() {
        getPlayer().seekTo(0);
        // Updates the bar at once instead of waiting for the next refresh.
        mView.setSeekbarProgress(0);
    }

    private int getPreviousTrackIndex() {
        // Example: from index 0 (or -1) this wraps to the last index, size minus 1.
        if (mIndexPlaying - 1 > -1) {
            return mIndexPlaying - 1;
        }
        //Go to the last track
        return mArray.size()-1;
    }

    private int getNextTrackIndex() {
        // Example: with 3 tracks, index 2 wraps to 0, and -1 also gives 0.
        if (mIndexPlaying + 1 < mArray.size()) {
            return mIndexPlaying + 1;
        }
        return 0;
    }

    /**
     * A new adapter is built for each list and handed to the view's ListView.
     */
    private void createAdapter() {
        mAdapter = new Adapter();
        mView.setAdapter(mAdapter);
    }

    /**
     * Implemented by PickerAudioView; each screen change the presenter makes goes through this
     * contract.
     */
    interface View {
        void setSeekbarDuration(int duration);
        void setSeekbarProgress(int progress);
        void setSkipButtonsEnabled(boolean enabled);
        void setTrackName(String name);
        void show();
        void hide();
        void scrollToPosition(int position);
        void setPlayButtonImage(@DrawableRes int resId);
        void setAdapter(Adapter adapter);
        Context getViewContext();
        boolean isVisible();
        void postDelayedRunnable(Runnable runnable, long delayMillis);
        void removeAudioCallback(Runnable updateProgressAction);
    }
}
