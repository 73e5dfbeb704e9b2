// Stand-in for the video trimmer library (com.gowtham.library): trim modes.
package com.gowtham.library.utils;

public enum TrimType { MIN_MAX_DURATION }
