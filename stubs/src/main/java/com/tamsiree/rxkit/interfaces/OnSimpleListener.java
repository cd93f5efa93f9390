// Stand-in for RxTool (com.tamsiree.rxkit), which no Maven registry serves.
package com.tamsiree.rxkit.interfaces;

public interface OnSimpleListener {

    void doSomething();
}
