/*
 * Wraps a CommonResponse in one of several success result types, with the type picked by an int
 * selector fixed at construction. Each instance is a raw RxJava Function, so apply takes and
 * returns Object and casts its argument to CommonResponse before wrapping it. The static case0 to
 * case10 instances cover every selector the switch names plus one that falls to the default.
 * Callers pick the instance whose result type their stream expects. Several selectors build the
 * same type, so the selector alone does not identify a distinct result.
 */
package app.feed.data;

import profile.BookmarksRepository;
import profile.BriefcaseFilesRepository;
import profile.FilesActionResult;
import profile.ProfileSectionsRepository;
import com.torritra.models.common.CommonResponse;
import io.reactivex.functions.Function;
import userusecase.UserModuleUseCase;

public final class DetailResponseMapper implements Function {

    /**
     * Shared instances: each holds only its final selector, so one can serve any number of apply
     * calls.
     */
    public final static DetailResponseMapper case0 = new DetailResponseMapper(0);

    public final static DetailResponseMapper case1 = new DetailResponseMapper(1);

    public final static DetailResponseMapper case2 = new DetailResponseMapper(2);

    public final static DetailResponseMapper case3 = new DetailResponseMapper(3);

    public final static DetailResponseMapper case4 = new DetailResponseMapper(4);

    public final static DetailResponseMapper case5 = new DetailResponseMapper(5);

    public final static DetailResponseMapper case6 = new DetailResponseMapper(6);

    public final static DetailResponseMapper case7 = new DetailResponseMapper(7);

    public final static DetailResponseMapper case8 = new DetailResponseMapper(8);

    public final static DetailResponseMapper case9 = new DetailResponseMapper(9);

    public final static DetailResponseMapper case10 = new DetailResponseMapper(10);

    // Chooses which success type apply() builds.
    public final int selector;

    @Override
    public final Object apply(Object object) {
        // Any input that is not a CommonResponse fails the cast with ClassCastException, while a
        // null passes the cast and is handed to the constructor as is.
        switch (selector) {
            case(0): {
                CommonResponse it = (CommonResponse) object;
                return new SurveyQuestionsResult.State.Success(it);
            }
            case(1): {
                CommonResponse it = (CommonResponse) object;
                return new UserMeetingResult.Result.Success(it);
            }
            case(2): {
                CommonResponse it = (CommonResponse) object;
                return new BookmarksRepository.BookmarksResult.BookmarksSuccess(it);
            }
            case(3): {
                CommonResponse it = (CommonResponse) object;
                return new BriefcaseFilesRepository.Result.Success(it);
            }
            case(4): {
                CommonResponse it = (CommonResponse) object;
                return new FilesActionResult.Result.Success(it);
            }
            case(5): {
                CommonResponse it = (CommonResponse) object;
                return new ProfileSectionsRepository.SettingsResult.Success(it);
            }
            // Selectors 5, 6 and 7 all yield ProfileSectionsRepository.SettingsResult.Success, so
            // case6.apply(r) and case5.apply(r) build the same type.
            case(6): {
                CommonResponse it = (CommonResponse) object;
                return new ProfileSectionsRepository.SettingsResult.Success(it);
            }
            case(7): {
                CommonResponse it = (CommonResponse) object;
                return new ProfileSectionsRepository.SettingsResult.Success(it);
            }
            case(8): {
                CommonResponse it = (CommonResponse) object;
                return new UserModuleUseCase.CommonResult.Success(it);
            }
            case(9): {
                CommonResponse it = (CommonResponse) object;
                return new UserModuleUseCase.CommonResult.Success(it);
            }
            // Reached by case10 and by any selector outside 0 to 9, negatives included, giving
            // UserModuleUseCase.CommonResult.Success like selectors 8 and 9.
            default: {
                CommonResponse it = (CommonResponse) object;
                return new UserModuleUseCase.CommonResult.Success(it);
            }
        }
    }

    public DetailResponseMapper(int selector) {
        this.selector = selector;
    }
}
