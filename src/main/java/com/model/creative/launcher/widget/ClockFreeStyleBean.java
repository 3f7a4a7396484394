package com.model.creative.launcher.widget;

/** A free-style clock entry of the compose-widget style list. */
public class ClockFreeStyleBean {
}
