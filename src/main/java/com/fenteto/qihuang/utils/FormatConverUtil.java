/*
 * Formats a byte count as a readable string in bytes, KB, MB or GB, dividing by 1024 at each step.
 */
package com.fenteto.qihuang.utils;

import java.text.DecimalFormat;

public class FormatConverUtil {

    /**
     * 获取文件长度
     * @param totalSize
     * @return bytes,KB,MB,GB
     */
    public static String getDataSize(long totalSize)
    {
        String size = "";
        // The pattern always prints two decimals, for example 1536 bytes gives 1536 / 1024 = 1.5
        // and so "1.50KB".
        String format = "####.00"; // 保留小数点后两位
        DecimalFormat df = new DecimalFormat(format);
        if( totalSize < 1024L )
        {
            size = totalSize + "bytes";
        }
        else if( totalSize < 1048576L )
        {
            size = df.format( totalSize / 1024.0f ) + "KB";
        }
        else if( totalSize < 1073741824L )
        {
            size = df.format( totalSize / 1024.0f / 1024.0f ) + "MB";
        }
        else if( totalSize < 1024 * 1024 * 1024 * 1024L )
        {
            size = df.format( totalSize / 1024.0f / 1024.0f / 1024.0f ) + "GB";
        }
        else
        {
            size = "size: error";
        }
        return size;
    }

}
