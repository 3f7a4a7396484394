package com.liblauncher.freestyle.bean;

import java.io.Serializable;

/** One free-style icon style, passed between activities as an extra. */
public class FreeStyleItemBean implements Serializable {
}
