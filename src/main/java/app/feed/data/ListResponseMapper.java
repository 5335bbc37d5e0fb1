/*
 * Wraps a CommonResponse in a success result type chosen by an int selector set at construction,
 * acting as a raw RxJava Function for map-style steps. Its failure-side partner is
 * ThrowableMapper, offset by three selectors, so a stream can map its response and its error into
 * matching Success and Failure types. The twelve static instances, case0 to case11, hold only the
 * final selector and can be shared.
 */
package app.feed.data;

import profile.BriefcaseDownloadRepository;
import coverimages.CoverImagesUseCase;
import profile.ProfileSectionsRepository;
import com.torritra.models.common.CommonResponse;
import image.SignedUrlState;
import io.reactivex.functions.Function;
import userusecase.UserModuleUseCase;
import app.usecase.TimezoneUseCase;

public final class ListResponseMapper implements Function {

    public final static ListResponseMapper case0 = new ListResponseMapper(0);

    public final static ListResponseMapper case1 = new ListResponseMapper(1);

    public final static ListResponseMapper case2 = new ListResponseMapper(2);

    public final static ListResponseMapper case3 = new ListResponseMapper(3);

    public final static ListResponseMapper case4 = new ListResponseMapper(4);

    public final static ListResponseMapper case5 = new ListResponseMapper(5);

    public final static ListResponseMapper case6 = new ListResponseMapper(6);

    public final static ListResponseMapper case7 = new ListResponseMapper(7);

    public final static ListResponseMapper case8 = new ListResponseMapper(8);

    public final static ListResponseMapper case9 = new ListResponseMapper(9);

    public final static ListResponseMapper case10 = new ListResponseMapper(10);

    public final static ListResponseMapper case11 = new ListResponseMapper(11);

    // Chooses which success type apply() builds.
    public final int selector;

    @Override
    public final Object apply(Object object) {
        // The cast inside each branch throws ClassCastException for a non-CommonResponse argument,
        // while null passes through to the result's constructor.
        switch (selector) {
            case(0): {
                CommonResponse it = (CommonResponse) object;
                return new SurveyQuestionsResult.Result.Success(it);
            }
            case(1): {
                CommonResponse it = (CommonResponse) object;
                return new UserInteractionResult.Result.Success(it);
            }
            case(2): {
                CommonResponse it = (CommonResponse) object;
                return new SignedUrlState.Result.Success(it);
            }
            case(3): {
                CommonResponse it = (CommonResponse) object;
                return new BriefcaseDownloadRepository.Result.Success(it);
            }
            case(4): {
                CommonResponse it = (CommonResponse) object;
                return new CoverImagesUseCase.Result.Success(it);
            }
            // Selectors 5 and 6 both give ProfileSectionsRepository.SettingsResult.Success, so
            // which of the two instances a caller uses does not change the output type.
            case(5): {
                CommonResponse it = (CommonResponse) object;
                return new ProfileSectionsRepository.SettingsResult.Success(it);
            }
            case(6): {
                CommonResponse it = (CommonResponse) object;
                return new ProfileSectionsRepository.SettingsResult.Success(it);
            }
            // Example: case7.apply(r) returns
            // ProfileSectionsRepository.SectionDeleteResult.Success around r, the only selector
            // here that builds that type, and its failure partner is ThrowableMapper.case10.
            case(7): {
                CommonResponse it = (CommonResponse) object;
                return new ProfileSectionsRepository.SectionDeleteResult.Success(it);
            }
            case(8): {
                CommonResponse it = (CommonResponse) object;
                return new UserModuleUseCase.CommonResult.Success(it);
            }
            // Selectors 8, 9 and 10 all give UserModuleUseCase.CommonResult.Success, as do
            // ThrowableMapper's 11 to 13 on the failure side.
            case(9): {
                CommonResponse it = (CommonResponse) object;
                return new UserModuleUseCase.CommonResult.Success(it);
            }
            case(10): {
                CommonResponse it = (CommonResponse) object;
                return new UserModuleUseCase.CommonResult.Success(it);
            }
            // Reached by case11 and by any unmatched selector, which all yield
            // TimezoneUseCase.Result.Success.
            default: {
                CommonResponse it = (CommonResponse) object;
                return new TimezoneUseCase.Result.Success(it);
            }
        }
    }

    /**
     * The selector is fixed for the instance's life, since the field is final and nothing
     * reassigns it.
     */
    public ListResponseMapper(int selector) {
        this.selector = selector;
    }
}
