package com.quavafen.base_clean.newclean.bean;

/** Kind of a junk group or item found by the junk scan (CleanUtils2 and QueryFileUtil). */
public enum GarbageType {
    TYPE_CACHE, TYPE_AD, TYPE_DATABASE, TYPE_INVALID_DATABASE, TYPE_APK, TYPE_MEMORY, TYPE_SYSTEM
}
