package backend;

/*
 * Backend stand-in: image upload (store/UploadFile/file) and the OCR services behind the backend
 * (open/DianYin/ali*). An upload is kept in memory and served back at its URL; the OCR stand-ins can't
 * read images, so they answer success false and the app's manual entry follows.
 */

import backend.BackendStandIn.Call;
import backend.BackendStandIn.Refused;
import backend.BackendStandIn.Who;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

final class UploadApi {

    static void register(BackendStandIn b) {
        b.on("index.php/store/UploadFile/file", Who.ANYONE, UploadApi::file);
        b.on("index.php/open/DianYin/aliIdCard", Who.ANYONE, UploadApi::unreadable);
        b.on("index.php/open/DianYin/aliLicenseInfo", Who.ANYONE, UploadApi::unreadable);
        b.on("index.php/open/DianYin/aliBankCard", Who.ANYONE, UploadApi::unreadable);
    }

    /** file is "data:image/...;base64,<data>"; answers data.url, where the server serves the bytes. */
    static Object file(Call c) {
        String file = c.need("file");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(file.substring(file.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            throw new Refused("图片格式错误");
        }
        if (bytes.length == 0) throw new Refused("图片格式错误");
        String name = "uploads/" + c.p("dir_name") + "/" + (c.db.uploads.size() + 1) + ".jpg";
        c.db.uploads.put(name, bytes);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", c.base + name);
        c.msg = "上传成功";
        return data;
    }

    static Object unreadable(Call c) {
        c.need("file_path");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("success", false);
        return data;
    }
}
