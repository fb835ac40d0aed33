/*
 * Source-retained IntDef that limits annotated ints to CONTENT (0) or HEADER (1). Lint checks it
 * at build time; the annotation is dropped before runtime.
 */
package com.renvirix.thinkbigworld.data.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ItemType.CONTENT, ItemType.HEADER})
@Retention(RetentionPolicy.SOURCE)
public @interface ItemType {
    int CONTENT = 0;
    int HEADER = 1;
}
