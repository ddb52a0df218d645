package com.dorrevan.tv;

public final class R {
}
