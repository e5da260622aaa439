/*
 * Backs a list view with a shared list of Song objects, inflating a song_item row per entry and
 * filling its title, artist, time and image. getView reuses recycled rows, fetches each entry
 * through getSong and getItem, and hands the image URL to an ImageLoader.
 */
package com.melnetor.m046e1bf74;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class SongHistoryListAdapter extends BaseAdapter {
    Context ctx;
    LayoutInflater lInflater;
    ArrayList<Song> objects;
    public ImageLoader imageLoader; 
    /**
     * The list is kept by reference, so changes made to it by the caller show up here.
     */
    SongHistoryListAdapter(Context context, ArrayList<Song> song) {
        ctx = context;
        objects = song;
        lInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader=new ImageLoader();
        imageLoader.clearCache();
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public Object getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever entries move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // используем созданные, но не используемые view
        View view = convertView;
        
        
        if (view == null) {
            // attachToRoot is false because the list view attaches the row itself.
            view = lInflater.inflate(R.layout.song_item, parent, false);
        }
        
        if (position < getCount())
        {
            Song song = getSong(position);

            // A null entry leaves the row unchanged, whether freshly inflated or recycled.
            if (song != null) {
                ((TextView)view.findViewById(R.id.songTitle)).setText(song.title);
                ((TextView)view.findViewById(R.id.songArtist)).setText(song.artist);
                ((TextView)view.findViewById(R.id.songTime)).setText(song.time);
                imageLoader.DisplayImage(song.imageUrl, view.findViewById(R.id.songImage), R.drawable.avatar);
            }
        }
        return view;
    }

    // песня по позиции 
    Song getSong(int position) {
        return (Song) getItem(position);
    }

}
