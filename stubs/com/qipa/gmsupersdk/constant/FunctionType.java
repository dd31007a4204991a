// Stand-in for Qipa's GM store FunctionType: which store to open.
package com.qipa.gmsupersdk.constant;

public enum FunctionType {
    GMStore, ResourcesStore, SuperDiscount
}
