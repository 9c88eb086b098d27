package com.briletec.core.net;

import java.io.File;

/**
 * 文件操作 — 删除文件或目录。
 */
public final class FileOps {

    /**
     * 删除文件或目录(连同目录中的内容)。
     *
     * @param file 文件或者目录
     * @return 删除后不再存在时为true
     */
    public static boolean delete(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        file.delete();
        // A path that never existed also counts as gone.
        return !file.exists();
    }
}
