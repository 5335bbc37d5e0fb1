package app.util

import com.google.gson.reflect.TypeToken
import com.torritra.models.dorteRex.VbBannerItemModel

/**
 * Gson type of a booth's banner list (the JSON array in smallBannerImage), so the entries are read
 * as VbBannerItemModel.
 */
class BannerListTypeToken : TypeToken<ArrayList<VbBannerItemModel>>()
