package com.sensorsdata.analytics.android.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Stand-in for the SensorsData analytics SDK's marker of instrumented click methods (not served). */
@Target(ElementType.METHOD)
public @interface SensorsDataInstrumented {
}
