/*
 * Declares an empty class with no members, state or behavior.
 */
package com.renvirix.thinkbigworld.app.base

class BaseDataBindingFragment {
}
