/*
 * Process-wide mutable speed-test samples and latest speeds, exposed through JvmField and
 * JvmStatic so Java code reads them directly.
 */
package my.vpn.ip.internetSpeed

object StoredData {

    @JvmField
    var downloadList: MutableList<Long> = ArrayList()
    @JvmField
    var uploadList: MutableList<Long> = ArrayList()

    @JvmField
    var isSetData:Boolean=true


    @JvmField
    var uploadSpeed:Long=0
    @JvmField
    var downloadSpeed:Long=0


    /**
     * Appends 300 zeros to each list without clearing it, so repeated calls grow both lists.
     */
    @JvmStatic
    fun setZero() {
        isSetData=true
        for (i in 0 until 300) {
            downloadList.add(0)
            uploadList.add(0)
        }
    }


}
