/*
 * Holds a song's title, artist, time and image url, with no behaviour.
 */
package com.melnetor.m046e1bf74;

public class Song {
    String title;
    String artist;
    String time;
    String imageUrl;
}
