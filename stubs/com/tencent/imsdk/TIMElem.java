// Stand-in for the Tencent IM SDK (imsdk 5.x, old TIM API): com.tencent.imsdk.TIMElem, the base of
// the parts a TIMMessage is made of.
package com.tencent.imsdk;

public abstract class TIMElem {
}
